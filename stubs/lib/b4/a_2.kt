// Stand-in for b4.a_2, flow collectors R8 merged: each value goes on to the target collector.
package b4

import kotlinx.coroutines.flow.FlowCollector

class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (target as FlowCollector<Any?>).emit(value)
}
