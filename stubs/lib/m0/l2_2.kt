// Stand-in for Compose's State of a Boolean under its obfuscated name.
package m0

typealias l2_2 = androidx.compose.runtime.State<Boolean>
