// Stand-in for Compose's Density under its obfuscated name.
package s2

typealias b_2 = androidx.compose.ui.unit.Density
