// Stand-in for kotlinx.coroutines' Flow under another obfuscated name; m collects in continuation-passing form.
package s6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

interface e_2 : Flow<Any?> {
    fun m(collector: Any?, continuation: Continuation<*>): Any? = b0_2.j(this, collector, continuation)
}
