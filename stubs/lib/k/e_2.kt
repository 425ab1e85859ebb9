@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Compose's VectorizedFloatAnimationSpec under its obfuscated name: each dimension of the vectors
// runs the float spec that anims gives for it.
package k

import s.l1_2
import s.p_2
import s.q_2

class e_2<V>(private val anims: l1_2<V>) : q_2 {
    override fun a() = false

    override fun b(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): Long =
        (0 until initialValue.size).maxOfOrNull {
            anims.get(it).getDurationNanos(initialValue[it], targetValue[it], initialVelocity[it])
        } ?: 0L

    override fun d(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2 =
        map(initialValue) { anims.get(it).getValueFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun l(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2 =
        map(initialVelocity) { anims.get(it).getVelocityFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun n(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2 =
        map(initialVelocity) { anims.get(it).getEndVelocity(initialValue[it], targetValue[it], initialVelocity[it]) }

    private fun map(like: p_2, value: (Int) -> Float): p_2 {
        val result = like.newVector()
        for (i in 0 until result.size) {
            result[i] = value(i)
        }
        return result
    }
}
