/*
 * Robolectric tests that run lifecycle-bound, flow-sharing, session and gesture coroutine bodies
 * and check only what they leave behind: recorded strings, replay caches, job states, proxy calls
 * and tap positions. The package and the suppressed visibility checks let the tests reach members
 * not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.unit.dp
import app.ui.ActivityBootstrapCoroutine
import com.calrilio.ods.realtime.CreateFunctionReference
import com.calrilio.ods.realtime.UnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference

// A text field's node whose attachment opens a text-input session through body 6; each session scope is recorded.
private val sessions = mutableListOf<Any?>()
private class SessionNode : Modifier.Node(), d0.s_2 {
    override fun onAttach() {
        // The first lambda records every scope it is given; the third never returns on its own, so
        // nothing ends the session from inside.
        val session = e0_2({ scope: CoroutineScope -> sessions.add(scope) }, AtomicReference<Any?>(), { _: Any? -> awaitCancellation() }, null)
        coroutineScope.launch(block = SuspendLambdaContinuation(this, session, null, 6) as suspend CoroutineScope.() -> Unit)
    }
}
/**
 * A data object, so every instance compares equal; the node carries no arguments, so update leaves
 * it as is.
 */
private data object SessionElement : ModifierNodeElement<SessionNode>() {
    override fun create() = SessionNode()
    override fun update(node: SessionNode) {}
}

// The lifecycle and coroutine bodies (e0_2, f0_2, ActivityBootstrapCoroutine) and the realtime glue lambdas.
@RunWith(RobolectricTestRunner::class)
class CoroutineBodiesTest {
    @Test
    fun blockRunsWhileStartedUntilDestroyed() {
        // lateinit because the owner's getter names registry before the registry, which needs the
        // owner, exists.
        lateinit var registry: LifecycleRegistry
        val owner = object : LifecycleOwner { override val lifecycle get() = registry }
        registry = LifecycleRegistry(owner)
        registry.currentState = Lifecycle.State.CREATED
        val runs = mutableListOf<String>()
        // Records "run" on start and "stop" in finally when the wait is cancelled.
        val block: suspend CoroutineScope.() -> Unit = { runs += "run"; try { awaitCancellation() } finally { runs += "stop" } }
        val job = MainScope().launch { e0_2(registry, Lifecycle.State.STARTED, block, null).invoke(this) }
        // CREATED leaves it idle, RESUMED runs it, CREATED stops it, STARTED runs it again and
        // DESTROYED stops it for good; idling the main looper after each step lets the change take
        // effect.
        for (state in listOf(Lifecycle.State.CREATED, Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.DESTROYED)) {
            registry.currentState = state
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("run", "stop", "run", "stop"), runs)
        assertTrue(job.isCompleted)
        // The registry holds its owner weakly: keep it reachable until the states are all set.
        java.lang.ref.Reference.reachabilityFence(owner)
    }

    @Test
    fun sharingFollowsSubscribers() = runBlocking {
        val shared = MutableSharedFlow<Any?>(replay = 1)
        // Polls every millisecond and fails after five seconds.
        val until: suspend (() -> Boolean) -> Unit = { done -> withTimeout(5000) { while (!done()) delay(1) } }
        // The test expects nothing in the replay cache until a subscriber arrives, then 1 while it
        // stays, then "reset" after it leaves.
        val sharing = launch { e0_2(SharingStarted.WhileSubscribed(0, 0), flow { emit(1); awaitCancellation() }, shared, "reset", null).invoke(this) }
        val lazily = launch { e0_2(SharingStarted.Lazily, flow { emit(2) }, MutableSharedFlow<Any?>(), null, null).invoke(this) }
        delay(20)
        // Both checked at once after 20 ms: nothing shared yet, and the Lazily body still running
        // with no subscriber.
        assertEquals(emptyList<Any?>() to false, shared.replayCache to lazily.isCompleted)
        val subscriber = launch { shared.collect {} }
        until { shared.replayCache == listOf(1) }
        subscriber.cancel()
        until { shared.replayCache == listOf("reset") }
        sharing.cancel()
        lazily.cancel()
    }

    @Test
    fun newSessionCancelsThePreviousOne() = runBlocking {
        val holder = AtomicReference<Any?>()
        val first = launch { e0_2({ _: CoroutineScope -> "s1" }, holder, { _: Any? -> awaitCancellation() }, null).invoke(this) }
        // Lets the first call start and park in awaitCancellation before the second begins.
        yield()
        val second = async { e0_2({ _: CoroutineScope -> "s2" }, holder, { session: Any? -> session }, null).invoke(this) }
        assertEquals("s2", second.await())
        // The second session's arrival must cancel the first call and leave the holder empty once
        // the second returns.
        assertEquals(true to null, first.isCancelled to holder.get())
        // Kind 3, given a lambda that returns its argument, is expected to produce a positive
        // Long.
        assertTrue(ActivityBootstrapCoroutine({ time: Long -> time }, 3).invoke(this) as Long > 0)
        // UnitLambda(0) must return Unit, and two fresh CreateFunctionReference values must
        // compare equal.
        assertEquals(Unit to CreateFunctionReference(), UnitLambda(0)() to CreateFunctionReference())
    }

    @Test
    fun stylusTriggerReachesTheInputMethodManagerAndSessionRuns() {
        val calls = mutableListOf<String>()
        // Dynamic proxy that records the name of each method called on it and returns null.
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InputMethodManager::class.java)) { _, method, _ -> calls += method.name; null }
        // Emits two triggers, then suspends so the flow never completes.
        val adapter = object : d0.d_2 { override fun i() = flow<Any?> { emit(Unit); emit(Unit); awaitCancellation() } }
        // The frame clock runs each frame callback at once with time 0, so any frame wait in the
        // body resumes immediately.
        runBlocking(object : MonotonicFrameClock { override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(0L) }) {
            val job = launch(block = SuspendLambdaContinuation(adapter, d0.r_2(0L, emptyList<Any>(), null, manager as InputMethodManager), null, 4) as suspend CoroutineScope.() -> Unit)
            withTimeout(5000) { while (calls.size < 2) delay(1) }
            job.cancel()
        }
        assertEquals(listOf("startStylusHandwriting", "startStylusHandwriting"), calls)
        // Hosting SessionElement attaches its node, which opens the session.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { Box(SessionElement) }
        shadowOf(Looper.getMainLooper()).idle()
        // single also fails if the attach opened more than one session.
        assertTrue(sessions.single() is PlatformTextInputSessionScope)
    }

    @Test
    fun tapGestureBodyTakesItsPointerScope() {
        val taps = mutableListOf<Long>()
        val selection = object : f0.m0_2 {
            override val d: f0.m0_2.State? = null
            override fun a(position: Long) { taps += position }
            override fun i(isStartHandle: Boolean): Long = TODO()
            override fun j(): m2.x_2 = TODO()
            override fun h(isStartHandle: Boolean): app.ui.q1_2 = TODO()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box(Modifier.size(100.dp).pointerInput(Unit, SuspendLambdaContinuation(selection, null, 1) as suspend PointerInputScope.() -> Unit)) }
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same time and point, with the looper idled after each so the
        // gesture body sees both.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, 20f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A single tap, recorded as the packed form of (10, 20).
        assertEquals(listOf(Offset(10f, 20f).packedValue), taps)
    }
}
