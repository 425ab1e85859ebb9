// Stand-in for Compose's LayoutDirection under its obfuscated name.
package s2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
