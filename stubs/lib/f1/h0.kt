// Stand-in for Compose's Outline under its obfuscated name.
package f1

typealias h0 = androidx.compose.ui.graphics.Outline
