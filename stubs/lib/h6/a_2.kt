// Stand-in for h6.a_2, helpers R8 merged; f is Compose's Rect(offset, size) over packed values, u(view).a the
// pooling-container listeners of a view (remove detaches one), k DataStore's runMigrations (continuation-passing
// form): the migrations run in one update, then every cleanUp, the first failure rethrown with later ones suppressed.
package h6

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(migrations: List<*>, api: q3.i_2, continuation: Continuation<*>): Any? =
        (suspend {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(b0.t_2(migrations, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    failure?.addSuppressed(e) ?: run { failure = e }
                }
            }
            failure?.let { throw it }
            Unit
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
