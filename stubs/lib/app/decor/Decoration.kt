// Stands for Compose's Modifier (androidx.compose.ui.Modifier).
package app.decor

typealias Decoration = androidx.compose.ui.Modifier
