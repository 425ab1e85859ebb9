// Stands for Compose's Brush (androidx.compose.ui.graphics.Brush).
package graphics

typealias Brush = androidx.compose.ui.graphics.Brush
