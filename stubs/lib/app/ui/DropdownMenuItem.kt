// Stands for material3's DropdownMenuItem in its compiled form, run with the given composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun DropdownMenuItem(
    text: ComposableLambda, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, leadingIcon: ComposableLambda?,
    trailingIcon: ComposableLambda?, composer: Composer, changed: Int,
) {
    // colors, contentPadding and interactionSource always take material3's defaults, and changed
    // is ignored.
    val block: @Composable () -> Unit = {
        androidx.compose.material3.DropdownMenuItem(
            text as @Composable () -> Unit, onClick, modifier,
            leadingIcon as (@Composable () -> Unit)?, trailingIcon as (@Composable () -> Unit)?, enabled,
        )
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
