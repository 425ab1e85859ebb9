@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for d0.b_2, flow collectors R8 merged (kinds 0 to 2): kind 0 starts stylus handwriting on its target's
// input-method manager for each value (Compose's legacy text-input adapter), kinds 1 and 2 send each value on to the
// target collector.
package d0

import kotlinx.coroutines.flow.FlowCollector

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> (target as r_2).inputMethodManager!!.startStylusHandwriting()
        else -> (target as FlowCollector<Any?>).emit(value)
    }
}
