@file:Suppress("UNCHECKED_CAST")
// Stand-in for kotlinx.coroutines' flow collection under an obfuscated name; j collects a flow into a collector in
// continuation-passing form.
package s6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object b0_2 {
    @JvmStatic
    fun j(flow: Any?, collector: Any?, continuation: Continuation<*>): Any? =
        (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
