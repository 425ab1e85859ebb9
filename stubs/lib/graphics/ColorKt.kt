// Stands for Compose's graphics colour helpers (Color(argb), Color.toArgb, RectangleShape) on packed colours.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** The packed colour of [argb], as Color(argb) makes it. */
    fun color(argb: Long): Long = Color(argb).value.toLong()

    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
