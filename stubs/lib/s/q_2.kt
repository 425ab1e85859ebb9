// Stand-in for Compose's VectorizedAnimationSpec under its obfuscated name: a isInfinite, b getDurationNanos,
// d getValueFromNanos, l getVelocityFromNanos, n getEndVelocity.
package s

import androidx.compose.animation.core.AnimationVector

interface q_2 {
    fun a(): Boolean

    fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun d(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun l(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun n(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}
