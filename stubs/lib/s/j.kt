// Stand-in for Compose's AnimationSpec under its obfuscated name.
package s

typealias j = androidx.compose.animation.core.AnimationSpec<Any?>
