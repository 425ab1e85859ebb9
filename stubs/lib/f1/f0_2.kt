// Stand-in for Compose's Outline.Rectangle under its obfuscated name.
package f1

typealias f0_2 = androidx.compose.ui.graphics.Outline.Rectangle
