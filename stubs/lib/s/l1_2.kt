// Stand-in for Compose's Animations (the float spec of each dimension of a vector) under its obfuscated name.
package s

import androidx.compose.animation.core.FloatAnimationSpec

interface l1_2<V> {
    fun get(index: Int): FloatAnimationSpec
}
