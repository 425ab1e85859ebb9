/*
 * Runs one of several suspend bodies, picked by the kind number in h, so that one function type
 * can serve several coroutine callers. The four slots k, j_2, l and m hold that body's captured
 * values, and each secondary constructor fills them for one kind. No constructor stores its
 * completion argument. Kind 7 builds a kind 6 instance and applies it to each sharing command it
 * receives. f0_2 builds kind 0.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import m0.j2_2
import v.m1_2
import y1.i1_2
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.input.pointer.PointerInputScope
import app.runtime.ComposeRuntime

/**
 * Suspend block shared by several coroutines: [h] selects the block, and [k], [j_2], [l] and [m]
 * hold the values it captured.
 */
class e0_2 private constructor(
    @JvmField val h: Int,
    @JvmField var k: Any?,
    @JvmField var j_2: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 1: the block goes in j_2, the lifecycle in l and the state in m.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?
    ) : this(1, null, block, lifecycle, state)

    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        holder: AtomicReference<*>,
        session: suspend (Any?) -> Any?,
        completion: Continuation<*>?
    ) : this(10, null, sessionInitializer, holder, session)

    /**
     * Sets every slot and takes the kind from its caller; any kind outside 0–9 runs the final else
     * branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind, first, second, third, fourth)

    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind, null, second, third, fourth)

    constructor(
        state: MutableState<Any?>,
        transition: s.f0_2,
        completion: Continuation<*>?
    ) : this(5, null, null, state, transition)

    /**
     * Kind 6: kind 7 creates this form itself, passing its own upstream, shared flow and initial
     * value.
     */
    constructor(
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?
    ) : this(6, null, upstream, shared, initialValue)

    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?
    ) : this(7, started, upstream, shared, initialValue)

    /**
     * Kind 0: the block goes in l and the mutex in m, so both are read back by the first branch.
     */
    constructor(
        mutex: Mutex,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?
    ) : this(0, null, null, block, mutex)

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(receiver: Any?): Any? {
        when (h) {
            // The lock is held until the block and every child it launches finish, because
            // coroutineScope waits for its children. withLock also releases the mutex if the block
            // throws, so coroutines sharing one mutex run their blocks one at a time.
            0 -> {
                (m as Mutex).withLock {
                    coroutineScope(SuspendLambdaContinuation(l, null, 0) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            1 -> {
                // Main.immediate skips the redispatch when the caller is already on the main
                // thread. g0 receives the lifecycle, state, receiver and block.
                withContext(Dispatchers.Main.immediate, g0(l, m, receiver, j_2, null, 0))
                return Unit
            }
            2 -> {
                // The block never returns normally.
                coroutineScope(b0.t_2(receiver, j_2, l, m, null, 4) as suspend CoroutineScope.() -> Nothing)
            }
            3 -> {
                // The edges are copied one for one, so Rect(0, 10, 100, 200) becomes IntRect(0,
                // 10, 100, 200).
                val captureArea = l as Rect
                val result = d2.c_2.a(
                    k as d2.c_2,
                    j_2 as ScrollCaptureSession,
                    IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
                ) as IntRect
                (m as Consumer<Rect>).accept(f1.j0_2.v(result))
                return Unit
            }
            4 -> {
                val animatable = j_2 as s.c_2
                // If k already equals the animatable's current value, the method returns at once:
                // no animation runs and the finish callback is not called.
                if (k == animatable.e.value) {
                    return Unit
                }
                // The spec and the callback are read from their states at this point, so the
                // latest values set before the call are the ones used.
                s.c_2.b(animatable, k, (l as MutableState<Any?>).value as AnimationSpec<Any?>)
                val onFinished = (m as MutableState<Any?>).value as ((Any?) -> Any?)?
                onFinished?.invoke(animatable.c())
                return Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                // The frame callback receives this shared reference and can change the scale. It
                // starts at 1.0.
                val durationScale = Ref.FloatRef()
                durationScale.element = 1.0f
                while (true) {
                    val onFrame = b0.x_2(l, m, durationScale, scope, 1)
                    // A context element under this key is not supported.
                    if (coroutineContext[i1_2.d] != null) {
                        throw ClassCastException()
                    }
                    ComposeRuntime.frameClock(coroutineContext).withFrameNanos(onFrame)
                    // When a frame leaves the scale at 0, the loop suspends in first before it
                    // asks for the next frame.
                    if (durationScale.element == 0.0f) {
                        // Wait until the duration scale is set again.
                        m3.d_2(j2_2(b0.o_2(21, scope), null)).first(s.e0_2(2, null))
                    }
                }
            }
            6 -> {
                val shared = l as MutableSharedFlow<Any?>
                // START suspends while upstream is collected into the shared flow. Under kind 7,
                // mapLatest cancels that collection when the next command arrives. A plain STOP
                // keeps the replay cache as it is.
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (j_2 as Flow<Any?>).collect(shared)
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (m === s6.c0_2.a) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(m)
                        }
                    else -> {}
                }
                return Unit
            }
            7 -> {
                val started = k as SharingStarted
                val upstream = j_2 as Flow<Any?>
                val shared = l as MutableSharedFlow<Any?>
                // Eagerly and Lazily are matched by identity and handled directly, without a
                // command flow.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started === SharingStarted.Lazily) {
                    // Collection starts only after subscriptionCount yields a value that matches
                    // s6.t_2. After that it does not stop.
                    shared.subscriptionCount.first(s6.t_2(2, null))
                    upstream.collect(shared)
                    return Unit
                }
                // Repeated commands are dropped. mapLatest runs a kind 6 body for each new command
                // and cancels the previous one. buffer(0) keeps no queue between the stages.
                started.command(shared.subscriptionCount)
                    .distinctUntilChanged()
                    .mapLatest(e0_2(upstream, shared, m, null))
                    .buffer(0)
                    .collect()
                return Unit
            }
            8 -> {
                val node = j_2 as v.i_2
                val requests = node.t
                var cancellation: CancellationException? = null
                // The animation job is the job of the receiver scope, and it is passed into the
                // block run through node.r.
                val animationJob = (receiver as CoroutineScope).coroutineContext.job
                try {
                    node.y = true
                    node.r.e(1, b0.t_2(l, node, m, animationJob, null, 7))
                    requests.e()
                } catch (exception: CancellationException) {
                    // The cancellation is recorded so that requests.b receives it. On a normal
                    // finish, requests.b receives null. The rethrow keeps the cancellation
                    // propagating.
                    cancellation = exception
                    throw exception
                } finally {
                    // The cleanup runs on every exit: y is reset, the requests are told how the
                    // run ended, and w is cleared.
                    node.y = false
                    requests.b(cancellation)
                    node.w = false
                }
                return Unit
            }
            9 -> {
                val pointerScope = j_2 as PointerInputScope
                // The pointer scope is passed twice: directly, and wrapped by v.k0_2 inside the
                // m1_2 built with the receiver, l and m.
                g7.d_2.l(
                    pointerScope,
                    m1_2(receiver as CoroutineScope, l as Function3<*, *, *, *>, m as b0.v_2, v.k0_2(pointerScope), null)
                )
                return Unit
            }
            else -> {
                val scope = receiver as CoroutineScope
                val holder = l as AtomicReference<Any?>
                // A new session is built from the receiver's job and the result of the initializer
                // in j_2.
                val session = y0.s_2(scope.coroutineContext.job, (j_2 as (CoroutineScope) -> Any?)(scope))
                // Cancel the previous session before running the new one.
                val previous = holder.getAndSet(session) as y0.s_2?
                if (previous != null) {
                    val previousJob = previous.a
                    previousJob.cancel()
                    previousJob.join()
                }
                try {
                    return (m as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // The holder is cleared only if it still holds this session. If B was replaced
                    // by C, the compare fails and C stays.
                    holder.compareAndSet(session, null)
                }
            }
        }
    }
}
