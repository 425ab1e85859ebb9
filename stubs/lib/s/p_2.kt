// Stand-in for Compose's AnimationVector under its obfuscated name.
package s

typealias p_2 = androidx.compose.animation.core.AnimationVector
