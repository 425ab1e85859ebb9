// Stands for Compose's TextRange accessors on a packed range: e the smaller end, d the larger, f whether it is reversed.
package g2

object h0 {
    private fun start(range: Long) = (range shr 32).toInt()

    private fun end(range: Long) = (range and 0xffffffffL).toInt()

    @JvmStatic
    fun e(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun d(range: Long): Int = maxOf(start(range), end(range))

    @JvmStatic
    fun f(range: Long): Boolean = start(range) > end(range)
}
