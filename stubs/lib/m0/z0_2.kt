// Stand-in for Compose's MutableState under its obfuscated name.
package m0

typealias z0_2 = androidx.compose.runtime.MutableState<Any?>
