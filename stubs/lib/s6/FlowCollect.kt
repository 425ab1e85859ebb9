// Stands for kotlinx.coroutines' Flow.collect in continuation-passing form.
package s6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

fun Flow<Any?>.collect(collector: Any?, continuation: Continuation<*>): Any? = b0_2.j(this, collector, continuation)
