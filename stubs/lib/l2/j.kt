// Stands for Compose's FontSynthesis (androidx.compose.ui.text.font.FontSynthesis): a is its value (1 all).
package l2

data class j(@JvmField val a: Int)
