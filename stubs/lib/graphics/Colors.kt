// Stands for Compose's Color constants (androidx.compose.ui.graphics.Color.Companion) as packed colours.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val white: Long = Color.White.value.toLong()

    @JvmField
    val black: Long = Color.Black.value.toLong()
}
