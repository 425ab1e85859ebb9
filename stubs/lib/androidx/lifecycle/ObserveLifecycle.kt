// Stands for lifecycle's repeatOnLifecycle body (kind 1): runs the target's block each time its lifecycle reaches the state.
package androidx.lifecycle

import app.support.LifecycleTarget
import kotlinx.coroutines.CoroutineScope

class ObserveLifecycle(private val target: LifecycleTarget, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 1) { "unknown kind $kind" }
        target.lifecycle.repeatOnLifecycle(target.state, target.block)
    }
}
