@file:Suppress("UNCHECKED_CAST")
// Stand-in for m3.d_2, classes R8 merged around one wrapped value a: a DataStore (c is updateData in
// continuation-passing form), a flow (collected as this flow) or an actor's message counter (e).
package m3

import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class d_2(@JvmField val a: Any?) : Flow<Any?> {
    val e: Any? get() = a

    fun c(transform: Any?, continuation: Continuation<*>): Any? =
        (suspend { (a as DataStore<Any?>).updateData(transform as suspend (Any?) -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    override suspend fun collect(collector: FlowCollector<Any?>) = (a as Flow<Any?>).collect(collector)
}
