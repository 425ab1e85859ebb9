@file:Suppress("UNCHECKED_CAST")
// Stand-in for kotlinx.coroutines' FlowCollector under an obfuscated name (the served interface); l is emit in
// continuation-passing form.
package s6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

typealias f_2 = FlowCollector<Any?>

fun f_2.l(value: Any?, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
