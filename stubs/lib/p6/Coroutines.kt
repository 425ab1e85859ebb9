@file:Suppress("UNCHECKED_CAST")
// Stands for kotlinx.coroutines' suspend functions in continuation-passing form: coroutineScope, delay and Job.join.
package p6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun Job.join(continuation: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
