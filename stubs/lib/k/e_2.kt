@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for k.e_2, classes R8 merged. Built from anims it is Compose's VectorizedFloatAnimationSpec: each
// dimension of the vectors runs the float spec that anims gives for it. Built from a scope it is DataStore's
// SimpleActor: d the scope, e the consumer, f the message channel (r6.c_2), g the message counter (m3.d_2).
package k

import s.l1_2
import androidx.compose.animation.core.AnimationVector
import s.q_2

class e_2<V> private constructor(
    private val anims: l1_2<V>?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
) : q_2 {
    constructor(anims: l1_2<V>) : this(anims, null, null, null, null)

    constructor(scope: Any?, consumer: Any?, channel: Any?, counter: Any?) : this(null, scope, consumer, channel, counter)

    override fun a() = false

    override fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        (0 until initialValue.size).maxOfOrNull {
            anims!!.get(it).getDurationNanos(initialValue[it], targetValue[it], initialVelocity[it])
        } ?: 0L

    override fun d(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        map(initialValue) { anims!!.get(it).getValueFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun l(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        map(initialVelocity) { anims!!.get(it).getVelocityFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun n(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        map(initialVelocity) { anims!!.get(it).getEndVelocity(initialValue[it], targetValue[it], initialVelocity[it]) }

    private fun map(like: AnimationVector, value: (Int) -> Float): AnimationVector {
        val result = like.newVector()
        for (i in 0 until result.size) {
            result[i] = value(i)
        }
        return result
    }
}
