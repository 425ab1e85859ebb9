@file:Suppress("UNCHECKED_CAST")
// Stand-in for kotlinx.coroutines' channel flow under an obfuscated name: a sends every value of its flow into a
// producer, in continuation-passing form.
package t6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class e_2(@JvmField val flow: Flow<Any?>) {
    fun a(producer: ProducerScope<Any?>, continuation: Continuation<*>): Any? =
        (suspend { flow.collect { producer.send(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
