// Stand-in for a Compose Interaction under an obfuscated name (the one body 23 emits).
package w

typealias g_2 = androidx.compose.foundation.interaction.Interaction
