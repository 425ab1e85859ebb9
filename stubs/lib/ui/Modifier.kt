// Stands for Compose's Modifier (androidx.compose.ui.Modifier).
package ui

typealias Modifier = androidx.compose.ui.Modifier
