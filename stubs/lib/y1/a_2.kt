// Stand-in for Compose's AbstractComposeView under its obfuscated name.
package y1

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
