// Stand-in for Compose's Canvas under its obfuscated name.
package f1

typealias r_2 = androidx.compose.ui.graphics.Canvas
