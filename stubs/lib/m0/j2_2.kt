// Stand-in for Compose's snapshotFlow under an obfuscated name: the values of its block, read in snapshots.
package m0

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class j2_2(private val block: () -> Any?, completion: kotlin.coroutines.Continuation<*>?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = snapshotFlow(block).collect(collector)
}
