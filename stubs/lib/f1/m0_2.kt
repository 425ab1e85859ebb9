// Stands for Compose's Shadow (androidx.compose.ui.graphics.Shadow); d is Shadow.None.
package f1

import androidx.compose.ui.graphics.Shadow

class m0_2(@JvmField val shadow: Shadow) {
    companion object {
        @JvmField
        val d = m0_2(Shadow.None)
    }
}
