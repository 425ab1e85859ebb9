/*
 * Ties a block's run to a pair of lifecycle events. Event d launches j in scope f under mutex i
 * and keeps the job in e. Event g cancels and clears that job, and ON_DESTROY resumes h.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Launches [j] under [i] on event [d], cancels it on event [g] and resumes [h] once the
 * lifecycle is destroyed.
 */
class f0_2(
    @JvmField val d: Lifecycle.Event,
    @JvmField val e: Ref.ObjectRef<Job?>,
    @JvmField val f: CoroutineScope,
    @JvmField val g: Lifecycle.Event,
    @JvmField val h: CancellableContinuation<Unit>,
    @JvmField val i: Mutex,
    @JvmField val j: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == d) {
            // The block runs through e0_2 kind 0, so a new launch waits on i until the earlier
            // block releases it.
            e.element = f.launch(block = e0_2(i, j, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // If g is ON_DESTROY, the job is cancelled before h resumes.
        if (event == g) {
            e.element?.cancel()
            e.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            h.resumeWith(Result.success(Unit))
        }
    }
}
