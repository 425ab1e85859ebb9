// Stands for Compose's BaselineShift (androidx.compose.ui.text.style.BaselineShift): a is its multiplier.
package r2

data class a_2(@JvmField val a: Float)
