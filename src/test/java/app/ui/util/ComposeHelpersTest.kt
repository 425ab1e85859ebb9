package app.ui.util

import app.pointer.ConnectionSource
import app.ui.StartupCoroutine
import app.ui.StartupState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 14: the Compose helpers and the library kinds of the merged Compose lambdas.
@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    @Test
    fun startupCoroutineKindsRunTheirGestureWork() = runBlocking {
        val at = { y: Float -> y.toRawBits().toLong() }
        val state = StartupState().apply { dragging = true; distance = 3f }
        var ran = false
        val source = ConnectionSource(flowOf(at(10f), at(15f), null)) { ran = true }
        StartupCoroutine(source, state, 0)(this)
        assertEquals(listOf<Any>(true, false, 0f), listOf(ran, state.dragging, state.distance))
        StartupCoroutine(source, state, 1)(this)
        assertEquals(at(15f), state.position)
        state.position = 0L
        StartupCoroutine(source, state, 2)(this)
        assertEquals(listOf<Any>(15f, false, at(15f)), listOf(state.distance, state.dragging, state.position))
    }
}
