// Stands for Compose's SolidColor brush (androidx.compose.ui.graphics.SolidColor), also made from a packed colour.
package graphics

import androidx.compose.ui.graphics.Color

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

fun SolidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
