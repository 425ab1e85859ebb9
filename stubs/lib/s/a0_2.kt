// Stand-in for Compose's FloatSpringSpec under its obfuscated name.
package s

typealias a0_2 = androidx.compose.animation.core.FloatSpringSpec
