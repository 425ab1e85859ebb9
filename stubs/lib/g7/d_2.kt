@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for g7.d_2, Compose helpers R8 merged: l is PointerInputScope.awaitEachGesture, as a suspend call and in
// continuation-passing form; n is StateFlow.collectAsState and d the selection handle in their compiled forms; Z
// is the selection's LayoutCoordinates.visibleBounds, the visible
// part in the coordinates' own space (a left, b top, c right, d bottom).
package g7

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.input.pointer.PointerInputScope

object d_2 {
    @JvmStatic
    suspend fun l(scope: PointerInputScope, block: Any?) = scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)

    @JvmStatic
    @JvmName("lInContinuation")
    fun l(scope: PointerInputScope, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { l(scope, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun <T> n(flow: StateFlow<T>, composer: Composer): State<T> {
        val block: @Composable () -> State<T> = { flow.collectAsState() }
        return (block as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** SelectionHandle; a zero [minTouchTargetSize] stands for the unspecified size. */
    @JvmStatic
    internal fun d(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        minTouchTargetSize: Long, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val size = if (minTouchTargetSize == 0L) DpSize.Unspecified else DpSize(minTouchTargetSize)
        val block: @Composable () -> Unit = {
            SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, size, modifier)
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun Z(coordinates: LayoutCoordinates): Bounds = coordinates.visibleBounds().let { Bounds(it.left, it.top, it.right, it.bottom) }

    /** Bounds: a left, b top, c right, d bottom. */
    class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
}
