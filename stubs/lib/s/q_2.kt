// Stand-in for Compose's VectorizedAnimationSpec under its obfuscated name: a isInfinite, b getDurationNanos,
// d getValueFromNanos, l getVelocityFromNanos, n getEndVelocity.
package s

interface q_2 {
    fun a(): Boolean

    fun b(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): Long

    fun d(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2

    fun l(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2

    fun n(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2
}
