// Stand-in for kotlinx.coroutines' Flow under another obfuscated name (the served interface); m collects it in
// continuation-passing form.
package s6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

typealias e_2 = Flow<Any?>

fun e_2.m(collector: Any?, continuation: Continuation<*>): Any? = b0_2.j(this, collector, continuation)
