// Stands for Compose's DialogProperties (androidx.compose.ui.window.DialogProperties).
package v2

typealias p_2 = androidx.compose.ui.window.DialogProperties
