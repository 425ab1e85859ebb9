// Stands for material3's SegmentedButton (in a single-choice row) in its compiled form, run with the given composer.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A null [border] or [icon] stands for the default one. */
@Suppress("UNCHECKED_CAST")
fun SegmentedButton(
    scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape, modifier: Modifier,
    enabled: Boolean, colors: SegmentedButtonColors, border: BorderStroke?, icon: ComposableLambda?, label: ComposableLambda,
    composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        with(scope) {
            // The default border here follows selected alone, unlike material3, whose default
            // border also switches to the disabled border colours when enabled is false.
            SegmentedButton(
                selected, onClick, shape, modifier, enabled, colors,
                border ?: SegmentedButtonDefaults.borderStroke(if (selected) colors.activeBorderColor else colors.inactiveBorderColor),
                icon = icon as (@Composable () -> Unit)? ?: { SegmentedButtonDefaults.Icon(selected) },
                label = label as @Composable () -> Unit,
            )
        }
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
