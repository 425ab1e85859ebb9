// Stand-in for Compose's FocusDirection (d1.b_2): a typealias.
package d1

typealias b_2 = androidx.compose.ui.focus.FocusDirection
