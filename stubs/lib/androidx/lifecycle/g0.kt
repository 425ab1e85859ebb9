// Stand-in for androidx.lifecycle.g0, the body of Lifecycle.repeatOnLifecycle (kind 0): unless the lifecycle is
// destroyed, it waits until it is, running block (under one mutex) each time the state is reached and cancelling
// it when the state is left; the observer goes when this ends.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class g0(
    @JvmField val lifecycle: Any?,
    @JvmField val state: Any?,
    @JvmField val scope: Any?,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        val lifecycle = lifecycle as Lifecycle
        val state = state as Lifecycle.State
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                observer = f0_2(
                    Lifecycle.Event.upTo(state)!!, launchedJob, scope as CoroutineScope, Lifecycle.Event.downFrom(state)!!,
                    continuation, Mutex(), block as suspend CoroutineScope.() -> Unit,
                ).also { lifecycle.addObserver(it) }
            }
        } finally {
            launchedJob.element?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
