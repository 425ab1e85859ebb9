@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Compose's spring Animations with a visibility threshold per dimension (internal to Compose).
package l1

import androidx.compose.animation.core.FloatSpringSpec
import s.l1_2
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec

class g_2(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector) : l1_2<AnimationVector> {
    private val anims = Array(visibilityThreshold.size) { FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold[it]) }

    override fun get(index: Int): FloatAnimationSpec = anims[index]
}
