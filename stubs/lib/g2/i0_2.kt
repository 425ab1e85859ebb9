// Stands for Compose's TextStyle (androidx.compose.ui.text.TextStyle): a its span style, b its paragraph style, c its platform style.
package g2

class i0_2(@JvmField val a: b0_2, @JvmField val b: s_2, @JvmField val c: Any?)
