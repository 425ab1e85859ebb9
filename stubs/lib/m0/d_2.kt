@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for m0.d_2, Compose runtime top-level functions R8 merged, in their compiled forms;
// C is the frame clock of a context (y is withFrameNanos, as a suspend call and in continuation-passing form).
package m0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object d_2 {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> H(value: T, policy: SnapshotMutationPolicy<Any?>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** rememberUpdatedState */
    @JvmStatic
    fun <T> K(value: T, composer: Composer): State<T> = run(composer) { rememberUpdatedState(value) }

    /** SideEffect */
    @JvmStatic
    fun g(effect: () -> Unit, composer: Composer) = run(composer) { SideEffect(effect) }

    /** DisposableEffect(key1); [effect] is a compiled `DisposableEffectScope.() -> DisposableEffectResult`. */
    @JvmStatic
    fun c(key1: Any?, effect: (Any?) -> Any?, composer: Composer) =
        run(composer) { DisposableEffect(key1) { effect(this) as DisposableEffectResult } }

    /** DisposableEffect(key1, key2) */
    @JvmStatic
    fun d(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) =
        run(composer) { DisposableEffect(key1, key2) { effect(this) as DisposableEffectResult } }

    /** rememberCompositionContext */
    @JvmStatic
    fun J(composer: Composer): CompositionContext = run(composer) { rememberCompositionContext() }

    /** createCompositionCoroutineScope with no extra context */
    @JvmStatic
    fun w(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** Updater.set: sets [value] on the current node through [setter] when it changed. */
    @JvmStatic
    fun <N, V> O(setter: N.(V) -> Unit, value: V, composer: Composer) = Updater<N>(composer).set(value, setter)

    private fun <R> run(composer: Composer, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(composer, 0)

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
