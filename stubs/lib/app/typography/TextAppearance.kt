// Stands for Compose's TextStyle (androidx.compose.ui.text.TextStyle).
package app.typography

typealias TextAppearance = androidx.compose.ui.text.TextStyle
