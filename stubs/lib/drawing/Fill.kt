// Stands for Compose's Fill draw style (androidx.compose.ui.graphics.drawscope.Fill), read as Fill.INSTANCE.
package drawing

import androidx.compose.ui.graphics.drawscope.DrawStyle

object Fill {
    @JvmField
    val INSTANCE: DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}
