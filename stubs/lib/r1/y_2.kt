@file:Suppress("UNCHECKED_CAST")
// Stand-in for Compose's PointerInputScope under its obfuscated name (the served interface); w0 is
// awaitPointerEventScope in continuation-passing form.
package r1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias y_2 = PointerInputScope

fun y_2.w0(block: Any?, continuation: Continuation<*>): Any? =
    (suspend { awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
