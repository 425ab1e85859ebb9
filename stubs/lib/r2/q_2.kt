// Stands for Compose's TextMotion (androidx.compose.ui.text.style.TextMotion); c is TextMotion.Static.
package r2

import androidx.compose.ui.text.style.TextMotion

class q_2(@JvmField val motion: TextMotion) {
    companion object {
        @JvmField
        val c = q_2(TextMotion.Static)
    }
}
