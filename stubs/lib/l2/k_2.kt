// Stand-in for Compose's FontWeight under its obfuscated name: d the weight, f the normal weight (400).
package l2

import androidx.compose.ui.text.font.FontWeight

data class k_2(@JvmField val d: Int) {
    val fontWeight: FontWeight get() = FontWeight(d)

    companion object {
        @JvmField
        val f = k_2(FontWeight.Normal.weight)
    }
}
