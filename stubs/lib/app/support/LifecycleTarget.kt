// Stands for lifecycle's repeatOnLifecycle arguments: the lifecycle, the state it must reach, and the block to repeat.
package app.support

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleTarget(
    @JvmField val lifecycle: Lifecycle, @JvmField val state: Lifecycle.State, @JvmField val block: suspend CoroutineScope.() -> Unit,
)
