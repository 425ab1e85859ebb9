// Stands for Compose's SolidColor brush made from a packed colour.
package graphics

import androidx.compose.ui.graphics.Color

fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
