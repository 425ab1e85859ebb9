// Stands for Compose's graphics colour helpers (Color(argb), Color.toArgb, RectangleShape) on packed colours.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
