// Stand-in for h6.a_2, helpers R8 merged; f is Compose's Rect(offset, size) over packed values.
package h6

import androidx.compose.ui.geometry.Rect

object a_2 {
    @JvmStatic
    fun f(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
