@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeApi::class)
// Stands for Compose runtime functions in their compiled forms, called with the caller's composer.
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.ProvidedValue

@Suppress("UNCHECKED_CAST")
object ComposeRuntime {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<Any?>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> =
        provide(composer) { androidx.compose.runtime.rememberUpdatedState(value) }

    fun SideEffect(effect: () -> Unit, composer: Composer) = provide(composer) { androidx.compose.runtime.SideEffect(effect) }

    /** DisposableEffect(key1); [effect] is a compiled `DisposableEffectScope.() -> DisposableEffectResult`. */
    fun DisposableEffect(key1: Any?, effect: (Any?) -> Any?, composer: Composer) =
        provide(composer) { androidx.compose.runtime.DisposableEffect(key1) { effect(this) as DisposableEffectResult } }

    fun DisposableEffect(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) =
        provide(composer) { androidx.compose.runtime.DisposableEffect(key1, key2) { effect(this) as DisposableEffectResult } }

    fun rememberCompositionContext(composer: Composer): CompositionContext =
        provide(composer) { androidx.compose.runtime.rememberCompositionContext() }

    /** createCompositionCoroutineScope with no extra context */
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** Runs [content] with [locals] provided. */
    fun CompositionLocalProvider(
        locals: Array<ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) = provide(composer) { CompositionLocalProvider(*locals) { run(content) } }

    /** Runs [content] with the one [local] provided. */
    fun ProvideSingle(local: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        provide(composer) { CompositionLocalProvider(local) { run(content) } }

    /**
     * content always runs with changed flags 0; the changed given to CompositionLocalProvider or
     * ProvideSingle is ignored.
     */
    @Composable
    private fun run(content: (Composer, Int) -> Unit) = content(androidx.compose.runtime.currentComposer, 0)

    /**
     * Each wrapped runtime call runs with changed 0, not the flags a caller of the public function
     * would pass.
     */
    private fun <R> provide(composer: Composer, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(composer, 0)
}

/** withFrameNanos in continuation-passing form. */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? =
    (suspend { withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
