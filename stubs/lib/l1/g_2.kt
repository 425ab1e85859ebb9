@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Compose's spring Animations with a visibility threshold per dimension (internal to Compose).
package l1

import androidx.compose.animation.core.FloatSpringSpec
import s.l1_2
import s.p_2
import s.z_2

class g_2(dampingRatio: Float, stiffness: Float, visibilityThreshold: p_2) : l1_2<p_2> {
    private val anims = Array(visibilityThreshold.size) { FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold[it]) }

    override fun get(index: Int): z_2 = anims[index]
}
