// Stand-in for d0.b_2, flow collectors R8 merged (kinds 0 to 2): each value goes on to the target collector.
package d0

import kotlinx.coroutines.flow.FlowCollector

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (target as FlowCollector<Any?>).emit(value)
}
