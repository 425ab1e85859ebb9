@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import android.os.Looper
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.test.junit4.createComposeRule
import app.pointer.ConnectionSource
import app.ui.ColorFilterLambda
import app.ui.TextToolbarLabel
import app.ui.StartupCoroutine
import app.ui.StartupState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 14: the Compose helpers and the library kinds of the merged Compose lambdas.
@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun toolbarLabelsAndHandleSemantics() {
        val labels = ArrayList<String>()
        rule.setContent { val composer = m0.p_2(currentComposer); labels.addAll((1..4).map { TextToolbarLabel(it)(composer, 0) }) }
        rule.waitForIdle()
        assertEquals(listOf("Cut", "Copy", "Paste", "Select all"), labels.take(4))
        val semantics = SemanticsConfiguration()
        ColorFilterLambda(Offset(3f, 4f).packedValue, 1)(semantics)
        assertEquals(Offset(3f, 4f), semantics[SelectionHandleInfoKey].position)
    }

    @Test
    fun packingRoundingAndViewHelpers() = with(ComposeHelpers) {
        assertEquals(0x1FFFFFFFFL to packTwoInts(3, 5), packTwoInts(1, -1) to transformPackedPair(0x0000000300000005L))
        assertEquals(Rect(10f, 20f, 40f, 60f), rectFromOffsetAndSize(Offset(10f, 20f).packedValue, Size(30f, 40f).packedValue))
        assertEquals(listOf(3, -2, 0, 8), listOf(roundToInt(2.5f), roundToInt(-2.5f), 1.typeToIndex(), 256.typeToIndex()))
        assertTrue(runCatching { roundToInt(Float.NaN) }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { 3.typeToIndex() }.exceptionOrNull() is IllegalArgumentException)
        val boom = IllegalStateException()
        throwOnFailure(Unit)
        assertSame(boom, runCatching { throwOnFailure(toFailure(boom)) }.exceptionOrNull())
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.resources.displayMetrics.density, densityOf(context).density)
        val view = View(context)
        assertSame(getOrCreatePoolingHolder(view), getOrCreatePoolingHolder(view))
        val text = m2.x_2(TextFieldValue("ab\nc", TextRange(1, 3))).toExtractedText()
        assertEquals(listOf<Any>("ab\nc", 1, 3, 4, 0), listOf(text.text, text.selectionStart, text.selectionEnd, text.partialEndOffset, text.flags))
        assertSame(Looper.getMainLooper(), createHandlerCompat(Looper.getMainLooper()).looper)
        assertEquals(0f, EdgeEffect(context).getEdgeDistance())
    }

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
