// Stands for Compose's DrawStyle (androidx.compose.ui.graphics.drawscope.DrawStyle); a is Fill.
package h1

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

class g_2(@JvmField val style: DrawStyle) {
    companion object {
        @JvmField
        val a = g_2(Fill)
    }
}
