// Stand-in for a flow collector under an obfuscated name that hands each value on to the downstream collector.
package n5

import kotlinx.coroutines.flow.FlowCollector

class d_2(private val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
