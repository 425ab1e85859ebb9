// Stand-in for kotlinx.coroutines' Job under its obfuscated name, over the served one: c cancel, C join (in
// continuation-passing form).
package p6

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

class y0_2(@JvmField val job: Job) {
    fun c(cause: CancellationException?) = job.cancel(cause)

    @Suppress("UNCHECKED_CAST")
    fun C(continuation: Continuation<*>): Any? =
        (suspend { job.join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
