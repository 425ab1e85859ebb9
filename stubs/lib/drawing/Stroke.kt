// Stands for Compose's Stroke draw style (androidx.compose.ui.graphics.drawscope.Stroke).
package drawing

typealias Stroke = androidx.compose.ui.graphics.drawscope.Stroke
