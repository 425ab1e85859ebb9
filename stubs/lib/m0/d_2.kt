// Stand-in for m0.d_2, Compose runtime top-level functions R8 merged; H is mutableStateOf(value, policy), C the
// frame clock of a context (y is withFrameNanos, as a suspend call and in continuation-passing form).
package m0

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object d_2 {
    @JvmStatic
    fun <T> H(value: T, policy: SnapshotMutationPolicy<Any?>): MutableState<T> =
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    @JvmStatic
    @OptIn(ExperimentalComposeApi::class)
    fun C(context: CoroutineContext) = FrameClock(context.monotonicFrameClock)

    class FrameClock(private val clock: MonotonicFrameClock) {
        suspend fun y(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)

        @JvmName("yInContinuation")
        @Suppress("UNCHECKED_CAST")
        fun y(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? =
            (suspend { y(onFrame) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
