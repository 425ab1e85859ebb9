package androidx.lifecycle

import android.os.Looper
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

// Job 15: the lifecycle and coroutine bodies (e0_2, f0_2, ActivityBootstrapCoroutine) and the realtime glue lambdas.
@RunWith(RobolectricTestRunner::class)
class CoroutineBodiesTest {
    @Test
    fun blockRunsWhileStartedUntilDestroyed() {
        lateinit var registry: LifecycleRegistry
        registry = LifecycleRegistry(object : LifecycleOwner { override val lifecycle get() = registry })
        registry.currentState = Lifecycle.State.CREATED
        val runs = mutableListOf<String>()
        val block: suspend CoroutineScope.() -> Unit = { runs += "run"; try { awaitCancellation() } finally { runs += "stop" } }
        val job = MainScope().launch { e0_2(registry, Lifecycle.State.STARTED, block, null).invoke(this) }
        for (state in listOf(Lifecycle.State.CREATED, Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.DESTROYED)) {
            registry.currentState = state
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("run", "stop", "run", "stop"), runs)
        assertTrue(job.isCompleted)
    }

    @Test
    fun sharingFollowsSubscribers() = runBlocking {
        val shared = MutableSharedFlow<Any?>(replay = 1)
        val until: suspend (() -> Boolean) -> Unit = { done -> withTimeout(5000) { while (!done()) delay(1) } }
        val sharing = launch { e0_2(SharingStarted.WhileSubscribed(0, 0), flow { emit(1); awaitCancellation() }, shared, "reset", null).invoke(this) }
        val lazily = launch { e0_2(SharingStarted.Lazily, flow { emit(2) }, MutableSharedFlow<Any?>(), null, null).invoke(this) }
        delay(20)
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
        yield()
        val second = async { e0_2({ _: CoroutineScope -> "s2" }, holder, { session: Any? -> session }, null).invoke(this) }
        assertEquals("s2", second.await())
        assertEquals(true to null, first.isCancelled to holder.get())
        assertTrue(ActivityBootstrapCoroutine({ time: Long -> time }, 3).invoke(this) as Long > 0)
        assertEquals(Unit to CreateFunctionReference(), UnitLambda(0)() to CreateFunctionReference())
    }
}
