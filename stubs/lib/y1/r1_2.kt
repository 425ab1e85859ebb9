@file:Suppress("UNCHECKED_CAST")
// Stand-in for Compose's text-input session runner under an obfuscated name; a keeps the session of a state open
// until it is cancelled (continuation-passing form).
package y1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

object r1_2 {
    @JvmStatic
    fun a(state: Any?, session: Any?, continuation: Continuation<*>): Any? =
        (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
