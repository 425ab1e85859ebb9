// Stand-in for Compose's GenericFontFamily under its obfuscated name.
package l2

typealias m_2 = androidx.compose.ui.text.font.GenericFontFamily
