// Stand-in for a Compose text-field owner under an obfuscated name: q its source (a the flow it publishes); it
// collects what an f0.c0_2 hands it.
package i0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface p_2 : FlowCollector<Any?> {
    val q: Source

    interface Source {
        val a: Flow<Any?>
    }
}
