// Stand-in for Compose's IntRect under its obfuscated name.
package s2

typealias i_2 = androidx.compose.ui.unit.IntRect
