// Stand-in for Compose's geometry Rect (e1.d_2): a typealias.
package e1

typealias d_2 = androidx.compose.ui.geometry.Rect
