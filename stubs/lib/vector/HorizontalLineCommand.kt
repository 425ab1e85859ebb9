// Stands for Compose's PathNode.VerticalTo (a `V` command; the refresh icon's path needs it, not a horizontal line).
package vector

typealias HorizontalLineCommand = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
