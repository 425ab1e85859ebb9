@file:Suppress("UNCHECKED_CAST")
// Stand-in for g7.d_2, Compose helpers R8 merged: l is PointerInputScope.awaitEachGesture, as a suspend call and in
// continuation-passing form; n is StateFlow.collectAsState in its compiled form (m0.p_2 the composer).
package g7

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import m0.p_2
import r1.y_2

object d_2 {
    @JvmStatic
    suspend fun l(scope: y_2, block: Any?) = scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)

    @JvmStatic
    @JvmName("lInContinuation")
    fun l(scope: y_2, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { l(scope, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun <T> n(flow: StateFlow<T>, composer: p_2): State<T> {
        val block: @Composable () -> State<T> = { flow.collectAsState() }
        return (block as Function2<Composer, Int, State<T>>).invoke(composer.composer, 0)
    }
}
