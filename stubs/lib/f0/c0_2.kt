// Stand-in for f0.c0_2, flow collectors R8 merged; kind 2 hands each value on to its i0.p_2 owner.
package f0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class c0_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (owner as i0.p_2).emit(value)
}
