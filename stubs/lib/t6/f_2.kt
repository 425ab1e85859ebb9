@file:Suppress("UNCHECKED_CAST")
// Stand-in for kotlinx.coroutines' flow operator under an obfuscated name: d collects its flow into a collector,
// in continuation-passing form.
package t6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class f_2(@JvmField val flow: Flow<Any?>) {
    fun d(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
