// Stands for material3's Icon(ImageVector) in its compiled form (defaults mask), run with the caller's composer.
package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer

object IconKt {
    /** [tint] is a packed colour; bit 2 of [default] leaves the modifier empty. */
    @Suppress("UNCHECKED_CAST")
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            Icon(imageVector, contentDescription, modifier.takeIf { default and 4 == 0 } ?: Modifier, Color(tint.toULong()))
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
