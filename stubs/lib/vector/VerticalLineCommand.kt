// Stands for Compose's PathNode.RelativeHorizontalTo (an `h` command; the icons' paths need it, not a vertical line).
package vector

typealias VerticalLineCommand = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
