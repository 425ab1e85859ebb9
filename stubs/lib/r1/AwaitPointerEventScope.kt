@file:Suppress("UNCHECKED_CAST")
// Stands for Compose's PointerInputScope.awaitPointerEventScope in continuation-passing form.
package r1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun PointerInputScope.awaitPointerEventScope(block: Any?, continuation: Continuation<*>): Any? =
    (suspend { awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
