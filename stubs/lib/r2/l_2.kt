// Stands for Compose's TextForegroundStyle of a colour (packed); a is TextForegroundStyle.Unspecified.
package r2

import androidx.compose.ui.graphics.Color

data class l_2(@JvmField val color: Long) {
    companion object {
        @JvmField
        val a = l_2(Color.Unspecified.value.toLong())
    }
}
