// Stand-in for kotlinx.coroutines' Job under its obfuscated name (the served interface): c cancels it, C joins it
// (continuation-passing form).
package p6

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

typealias y0_2 = Job

fun y0_2.c(cause: CancellationException?) = cancel(cause)

@Suppress("UNCHECKED_CAST")
fun y0_2.C(continuation: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
