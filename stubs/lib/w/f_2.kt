// Stand-in for a Compose Interaction under an obfuscated name (the one body 22 emits).
package w

typealias f_2 = androidx.compose.foundation.interaction.Interaction
