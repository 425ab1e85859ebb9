// Stands for Compose's ShaderBrush (androidx.compose.ui.graphics.ShaderBrush).
package graphics

typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
