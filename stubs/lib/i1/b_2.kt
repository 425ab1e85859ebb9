// Stand-in for Compose's GraphicsLayer under its obfuscated name.
package i1

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
