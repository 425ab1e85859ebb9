// Stands for Compose's SolidColor brush (androidx.compose.ui.graphics.SolidColor).
package graphics

typealias SolidColor = androidx.compose.ui.graphics.SolidColor
