@file:Suppress("UNCHECKED_CAST")
// Stand-in for g7.d_2, Compose helpers R8 merged; l is PointerInputScope.awaitEachGesture, as a suspend call and in
// continuation-passing form.
package g7

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import r1.y_2

object d_2 {
    @JvmStatic
    suspend fun l(scope: y_2, block: Any?) = scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)

    @JvmStatic
    @JvmName("lInContinuation")
    fun l(scope: y_2, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { l(scope, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
