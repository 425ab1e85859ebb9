// Stands for material3's IconButton in its compiled form (defaults mask), run with the caller's composer.
package material

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object ButtonKt {
    /** Bit 2 of [default] leaves enabled at true, bit 3 the colours at the defaults. */
    @Suppress("UNCHECKED_CAST")
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?, content: ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            IconButton(
                onClick, modifier, default and 4 != 0 || enabled,
                colors.takeIf { default and 8 == 0 } ?: IconButtonDefaults.iconButtonColors(),
                content = content as @Composable () -> Unit,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
