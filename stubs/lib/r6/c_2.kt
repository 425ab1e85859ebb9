@file:Suppress("UNCHECKED_CAST")
// Stand-in for kotlinx.coroutines' Channel under an obfuscated name, over a served one; g is receive in
// continuation-passing form.
package r6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class c_2(@JvmField val channel: Channel<Any?>) {
    fun g(continuation: Continuation<*>): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
