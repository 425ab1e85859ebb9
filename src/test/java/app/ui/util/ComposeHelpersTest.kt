/*
 * Calls ComposeHelpers and several lambda classes directly, most of them built with an integer
 * kind so that different kinds run different bodies, and checks each result against what the
 * Compose runtime itself produces. The file-level suppressions let the tests reach internal
 * members such as Result.value, SelectionHandleInfoKey and LayoutNode.nodes. Tests that need a
 * composition set content once through the rule, wait for idle and only then read values captured
 * from inside it; the rest call helpers on plain objects, views or a bare Canvas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.ui.util

import android.os.Looper
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.test.junit4.createComposeRule
import android.text.SpannableString
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Density
import app.pointer.ConnectionSource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.protobuf.k_2
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import app.ui.BoardColumnContent
import app.ui.ScrollerPosition
import app.ui.VerticalScrollMeasurePolicy
import app.ui.ColorFilterLambda
import app.ui.TextToolbarLabel
import app.ui.DragGestureCoroutine
import app.ui.DragState
import net.dortavo.DispatchLambda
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
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.Canvas

// The Compose helpers and the library kinds of the merged Compose lambdas.
@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    /**
     * A compose rule accepts setContent only once, so each test composes a single tree.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun toolbarLabelsAndHandleSemantics() {
        val labels = ArrayList<String>()
        // Kinds 1 to 4 are invoked inside the content so that they run against the live composer.
        rule.setContent { val composer = currentComposer; labels.addAll((1..4).map { TextToolbarLabel(it)(composer, 0) }) }
        rule.waitForIdle()
        // take(4) ignores any labels that a later recomposition appends.
        assertEquals(listOf("Cut", "Copy", "Paste", "Select all"), labels.take(4))
        val semantics = SemanticsConfiguration()
        // Kind 1 receives the packed long of Offset(3, 4) and must store it so that the key reads
        // back that same offset.
        ColorFilterLambda(Offset(3f, 4f).packedValue, 1)(semantics)
        assertEquals(Offset(3f, 4f), semantics[SelectionHandleInfoKey].position)
    }

    @Test
    fun packingRoundingAndViewHelpers() = with(ComposeHelpers) {
        // packTwoInts puts the first int in the high 32 bits and the second, masked, in the low
        // ones: (1, -1) gives 0x1_FFFFFFFF, with no sign bits spilling into the high word.
        // transformPackedPair of the packed pair (3, 5) is expected to equal packTwoInts(3, 5).
        assertEquals(0x1FFFFFFFFL to packTwoInts(3, 5), packTwoInts(1, -1) to transformPackedPair(0x0000000300000005L))
        // Offset (10, 20) plus size (30, 40) gives right 40 and bottom 60.
        assertEquals(Rect(10f, 20f, 40f, 60f), rectFromOffsetAndSize(Offset(10f, 20f).packedValue, Size(30f, 40f).packedValue))
        // Halves round towards positive infinity, 2.5 to 3 and -2.5 to -2, and typeToIndex gives
        // the position of a single set bit: 1 gives 0 and 256 gives 8.
        assertEquals(listOf(3, -2, 0, 8), listOf(roundToInt(2.5f), roundToInt(-2.5f), 1.typeToIndex(), 256.typeToIndex()))
        assertTrue(runCatching { roundToInt(Float.NaN) }.exceptionOrNull() is IllegalArgumentException)
        // 3 has two bits set, so it has no index and is rejected.
        assertTrue(runCatching { 3.typeToIndex() }.exceptionOrNull() is IllegalArgumentException)
        val boom = IllegalStateException()
        throwOnFailure(Unit)
        // Both a toFailure wrapper and the raw value of a failed Result must rethrow the very same
        // instance.
        assertSame(boom, runCatching { throwOnFailure(toFailure(boom)) }.exceptionOrNull())
        assertSame(boom, runCatching { throwOnFailure(Result.failure<Unit>(boom).value) }.exceptionOrNull())
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.resources.displayMetrics.density, densityOf(context).density)
        val view = View(context)
        // The holder is kept on the view, so a second call returns the first one.
        assertSame(getOrCreatePoolingHolder(view), getOrCreatePoolingHolder(view))
        // For a ComposeView the test only checks that the call does not throw.
        getOrCreatePoolingHolder(ComposeView(context))
        var released = false
        view.addPoolingContainerListener { released = true }
        view.callPoolingContainerOnRelease()
        assertTrue(released)
        // partialEndOffset is expected as 4, the text length, with the selection copied as 1 to 3
        // and flags left at 0.
        val text = m2.x_2(TextFieldValue("ab\nc", TextRange(1, 3))).toExtractedText()
        assertEquals(listOf<Any>("ab\nc", 1, 3, 4, 0), listOf(text.text, text.selectionStart, text.selectionEnd, text.partialEndOffset, text.flags))
        assertSame(Looper.getMainLooper(), createHandlerCompat(Looper.getMainLooper()).looper)
        assertEquals(0f, EdgeEffect(context).getEdgeDistance())
    }

    @Test
    fun cursorBoundsAndMagnifierFollowCompose() {
        var field: LayoutCoordinates? = null
        var center: () -> Offset = { Offset.Zero }
        val target = mutableStateOf(Offset(1f, 1f))
        rule.setContent {
            // A 50 dp square offset by 100 dp and 200 dp; its coordinates are captured for the
            // probe below.
            Box(Modifier.padding(start = 100.dp, top = 200.dp).size(50.dp).onGloballyPositioned { field = it })
            // The second lambda hands over a function that gives the current centre, kept in
            // center for later reads.
            BoardColumnContent({ target.value }, { it: () -> Offset -> center = it; Modifier })(Modifier, currentComposer, 0)
        }
        rule.waitForIdle()
        val inside = { at: Offset -> ComposeHelpers.isCursorInsideField(object : f0.m0_2 {
            override val d = object : f0.m0_2.State { override fun c() = field }
            override fun i(isStartHandle: Boolean) = at.packedValue
            override fun a(position: Long) = Unit
            override fun j() = TODO()
            override fun h(isStartHandle: Boolean) = TODO()
        }, true) }
        // The point is tested in the field's own coordinates: (10, 20) lies inside the 50 dp
        // square, while (110, 220), though near the field's 100 by 200 dp offset in the window,
        // falls outside.
        assertEquals(true to false, inside(Offset(10f, 20f)) to inside(Offset(110f, 220f)))
        // Frames now advance only when the test moves the clock, so nothing a move starts can
        // progress on its own.
        rule.mainClock.autoAdvance = false
        val moved = { to: Offset -> target.value = to; rule.waitForIdle(); center() }
        // With the clock stopped, the move to (5, 1) shows at once, but the later vertical move to
        // y 9 does not, so the centre still reads (5, 1).
        assertEquals(Offset(5f, 1f) to Offset(5f, 1f), moved(Offset(5f, 1f)) to moved(Offset(5f, 9f)))
    }

    @Test
    fun selectionBoundariesAndNullLayerDrawFollowCompose() = with(ComposeHelpers) {
        val measurer = TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), Density(1f), LayoutDirection.Ltr)
        val text = g2.f0_2(measurer.measure("abc defgh ijklm"))
        // end runs resolveOffsetForward for a handle that was at previous and is now at now, with
        // the selection starting at start, and returns the b of the result.
        val end = { start: Int, previous: Int, now: Int, id: Long -> val info = k_2(1L, start, now, previous, text)
            resolveOffsetForward(d1.t_2(false, info), info, f0.n_2(text.a(previous), previous, id)).b }
        // Within one line a move off a mid-word offset stays raw; a fresh snap ending on the other handle takes the word start.
        assertEquals(listOf(13, 4), listOf(end(0, 8, 13, 1L), end(9, 8, 9, 2L)))
        // Starts as Unit so that a recorded null can be told apart from no call at all.
        var drawn: Any? = Unit
        // Kind 5 is given a null layer. E0 only records the layer it receives, and the test
        // expects that null to arrive unchanged.
        DispatchLambda(object : x1.y0_2 {
            override fun I0() = null
            override fun E0(canvas: Canvas, layer: GraphicsLayer?) { drawn = layer }
        }, Canvas(android.graphics.Canvas()), null, 5).a()
        assertEquals(null, drawn)
    }

    @Test
    fun startupCoroutineKindsRunTheirGestureWork() = runBlocking {
        // Positions travel as the raw bits of a float, widened to a long.
        val at = { y: Float -> y.toRawBits().toLong() }
        val state = DragState().apply { dragging = true; distance = 3f }
        var ran = false
        // Two samples, 10 and 15, then a null; the callback records whether a kind ran it.
        val source = ConnectionSource(flowOf(at(10f), at(15f), null)) { ran = true }
        DragGestureCoroutine(source, state, 0)(this)
        // Kind 0 runs the callback, stops the drag and resets distance from 3 to 0.
        assertEquals(listOf<Any>(true, false, 0f), listOf(ran, state.dragging, state.distance))
        DragGestureCoroutine(source, state, 1)(this)
        // Kind 1 leaves position at the bits of 15, so the trailing null does not overwrite the
        // last sample.
        assertEquals(at(15f), state.position)
        // Cleared so that kind 2's write of position can be seen.
        state.position = 0L
        DragGestureCoroutine(source, state, 2)(this)
        // Kind 2 ends with distance 15, the value of the last sample, dragging off, and position
        // back at the bits of 15.
        assertEquals(listOf<Any>(15f, false, at(15f)), listOf(state.distance, state.dragging, state.position))
    }

    @Test
    fun verticalScrollKeepsTheCursorInView() {
        // Twenty lines in a box 40 dp tall, so the text is taller than its viewport.
        val text = (1..20).joinToString("\n") { "line $it" }
        val position = ScrollerPosition()
        var layout: TextLayoutResult? = null
        // text.length places the cursor at the end, and the identity mapping keeps text offsets
        // and display offsets equal.
        val policy = VerticalScrollMeasurePolicy(position, text.length, TransformedText(AnnotatedString(text), OffsetMapping.Identity),
            { layout?.let(::TextLayoutResultProxy) })
        rule.setContent { Box(Modifier.size(100.dp, 40.dp).then(policy)) { BasicText(text, onTextLayout = { layout = it }) } }
        rule.waitForIdle()
        assertTrue(position.served.maximum > 0f)
        // The offset sits at the maximum, within half a pixel, so the view has scrolled to the
        // end, where the cursor is.
        assertEquals(position.served.maximum, position.served.offset, 0.5f)
    }

    @Test
    fun boardColumnContentLibraryKinds() {
        val resolver = createFontFamilyResolver(RuntimeEnvironment.getApplication())
        val family = FontFamily(Font(1, loadingStrategy = FontLoadingStrategy.Async))
        val text = SpannableString("abc")
        val intrinsics = AndroidParagraphIntrinsics("abc", TextStyle(), listOf(), listOf(), resolver, Density(1f))
        // Kind 6 applies the span style's family to characters 0 to 2 of the spannable.
        BoardColumnContent(6, text, o2.c_2(intrinsics))(SpanStyle(fontFamily = family), 0, 2)
        // Exactly one TypefaceSpan is expected, and it must hold the very typeface that the
        // resolver yields for the family.
        assertSame(resolver.resolve(family).value, text.getSpans(0, 3, TypefaceSpan::class.java).single().typeface)
        var drawn = 0
        val indication = object : Indication {
            @Composable override fun rememberUpdatedInstance(interactionSource: InteractionSource) =
                object : IndicationInstance { override fun ContentDrawScope.drawIndication() { drawn++ } }
        }
        val source = MutableInteractionSource()
        var started = Offset.Zero
        var drawModifier: Any? = null
        lateinit var dragged: State<Boolean>
        rule.setContent {
            val composer = currentComposer
            dragged = source.collectIsDraggedAsState()
            // Kind 7 turns the indication and the source into a modifier, which is kept to be
            // drawn by hand later.
            drawModifier = BoardColumnContent(7, indication, source)(Modifier, composer, 0)
            // Kind 8 builds a context menu with one Copy item from a scope lambda and a set of
            // colours.
            BoardColumnContent(8, { scope: ContextMenuScope -> scope.item({ "Copy" }) {} }, ContextMenuColors(Color.White, Color.Black, Color.Black, Color.Gray, Color.Gray))(null, composer, 0)
            // Shares source with kind 7, so a drag on this box shows up in dragged.
            Box(Modifier.testTag("drag").draggable(rememberDraggableState {}, Orientation.Horizontal, interactionSource = source, onDragStarted = { started = it }))
        }
        rule.waitForIdle()
        // A ContentDrawScope that delegates to a CanvasDrawScope and has an empty drawContent,
        // which is enough to run the modifier's draw once.
        with(drawModifier as DrawModifier) { object : ContentDrawScope, DrawScope by CanvasDrawScope() { override fun drawContent() {} }.draw() }
        assertEquals(1, drawn)
        assertEquals(1, rule.onAllNodesWithText("Copy").fetchSemanticsNodes().size)
        // Walks the modifier node chain from the head; child!! throws if no DragGestureNode is
        // found.
        var node = (rule.onNodeWithTag("drag").fetchSemanticsNode().layoutInfo as LayoutNode).nodes.head
        while (node !is DragGestureNode) node = node.child!!
        // A change that is pressed now but was not before, with the same current and previous
        // position.
        val change = { at: Offset -> PointerInputChange(PointerId(0), 0, at, true, 0, at, false, false) }
        // Kind 9 feeds a move from x 100 to x 120 with an 18 px offset; the expected start of
        // (102, 80) is 120 less 18.
        BoardColumnContent(9, node, VelocityTracker())(change(Offset(100f, 80f)), change(Offset(120f, 80f)), Offset(18f, 0f))
        rule.waitForIdle()
        // The drag must also reach the shared source, so dragged reads true.
        assertEquals(listOf<Any>(Offset(102f, 80f), true), listOf(started, dragged.value))
    }
}
