// Stands for Compose's colour-alpha step of a SolidColor brush (Color.copy(alpha = alpha * ...)), packed.
package colors

import androidx.compose.ui.graphics.Color

object ColorMath {
    /** [color] with its alpha scaled by [alpha] (unchanged for NaN or >= 1), as packed colour bits. */
    fun applyAlpha(alpha: Float, color: Color): Long =
        (if (alpha.isNaN() || alpha >= 1f) color else color.copy(alpha = color.alpha * alpha)).value.toLong()
}
