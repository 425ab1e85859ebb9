// Stands for Compose's DrawStyle (androidx.compose.ui.graphics.drawscope.DrawStyle).
package drawing

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
