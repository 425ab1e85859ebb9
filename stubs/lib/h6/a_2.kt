// Stand-in for h6.a_2, helpers R8 merged; f is Compose's Rect(offset, size) over packed values, u(view).a the
// pooling-container listeners of a view (remove detaches one).
package h6

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

object a_2 {
    @JvmStatic
    fun f(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }

    @JvmStatic
    fun u(view: View) = PoolingListeners(view)

    class PoolingListeners(private val view: View) {
        val a: PoolingListeners get() = this

        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
