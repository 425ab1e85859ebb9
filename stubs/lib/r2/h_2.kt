// Stands for Compose's ResolvedTextDirection (androidx.compose.ui.text.style.ResolvedTextDirection).
package r2

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
