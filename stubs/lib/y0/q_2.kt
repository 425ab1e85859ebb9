// Stands for Compose's Modifier (androidx.compose.ui.Modifier).
package y0

typealias q_2 = androidx.compose.ui.Modifier
