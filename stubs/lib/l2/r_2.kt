// Stands for Compose's FontFamily (androidx.compose.ui.text.font.FontFamily); a is FontFamily.Default.
package l2

import androidx.compose.ui.text.font.FontFamily

class r_2(@JvmField val family: FontFamily) {
    companion object {
        @JvmField
        val a = r_2(FontFamily.Default)
    }
}
