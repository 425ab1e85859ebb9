// Stands for Compose's FontStyle (androidx.compose.ui.text.font.FontStyle): a is its value (0 normal, 1 italic).
package l2

data class i_2(@JvmField val a: Int)
