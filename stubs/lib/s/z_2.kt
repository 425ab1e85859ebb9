// Stand-in for Compose's FloatAnimationSpec under its obfuscated name.
package s

typealias z_2 = androidx.compose.animation.core.FloatAnimationSpec
