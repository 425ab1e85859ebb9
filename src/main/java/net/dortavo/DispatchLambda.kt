/*
 * Runs one of several deferred actions, chosen by kind, on the three captured values: converting
 * certificate lists, switching the language, computing a shape outline, draining a queue of
 * waiting continuations, updating layout children, drawing with an optional graphics layer, and
 * detaching listeners from a view. Every branch casts its inputs without checking them, so a value
 * of the wrong type throws ClassCastException when a() runs, not at construction.
 */
package net.dortavo

import android.view.View
import app.settings.Language
import app.login.BoardViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import v.q1_2
import x1.b0_2
import x1.e0_2
import x1.i0_2
import x1.n0_2
import x1.y0_2
import x1.z_2
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.geometry.Rect

/** Several zero-argument lambdas merged into one class; [kind] selects the body that runs. */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(0), f6.a_2<Any?> {

    /**
     * Fixes kind to 6, so instances built this way only ever run branch 6.
     */
    constructor(responder: y.g_2, coordinates: y0_2, boundsProvider: f6.a_2<*>) :
        this(responder, coordinates, boundsProvider, 6)

    /**
     * Nothing is cached, so each call repeats the branch's side effects; any kind outside 0 to 7
     * falls through to the certificate branch.
     */
    override fun a(): Any? = when (kind) {
        // Unlike the else branch, a null b here throws NullPointerException instead of passing the
        // input through.
        0 -> (first as y6.g_2).b!!.m((second as y6.o_2).a(), (third as y6.a_2).i.d)
        1 -> {
            val state = third as MutableState<Any?>
            o5.x_2.a_3
            // The state is cleared before setLanguage runs, so it reads false even if that call
            // throws.
            state.value = false
            (first as BoardViewModel).setLanguage(second as Language)
            Unit
        }
        2 -> {
            val ref = first as Ref.ObjectRef<Any?>
            val shape = (second as t.g_2).r
            val scope = third as b0_2
            // The result goes into the shared ref, so whoever holds the ref reads it after
            // invoking this lambda.
            ref.element = shape.d(scope.d.c(), scope.layoutDirection, scope)
            Unit
        }
        3 -> run {
            val node = first as v.i_2
            val queue = node.t
            // Pops entries from the end while their bounds are null or pass y0 against node.x,
            // resuming each popped continuation with success; it stops at the first non-null
            // bounds that fail, leaving that entry and those before it queued.
            while (true) {
                val vector = queue.a
                if (!vector.m()) break
                if (vector.l()) throw NoSuchElementException("MutableVector is empty.")
                val bounds = (vector.d[vector.f - 1] as v.h_2).a_3.a() as Rect?
                if (bounds != null && !node.y0(bounds, node.x)) break
                (vector.o(vector.f - 1) as v.h_2).b.resumeWith(Result.success(Unit))
            }
            // w is cleared only when x0 yields bounds that pass y0; null bounds leave it set.
            if (node.w) {
                val bounds = node.x0()
                if (bounds != null && node.y0(bounds, node.x)) node.w = false
            }
            (second as q1_2).e = v.i_2.w0(node, third as v.d_2)
            Unit
        }
        4 -> run {
            val layoutDelegate = third as i0_2
            val passDelegate = first as e0_2
            val ownerDelegate = passDelegate.z
            ownerDelegate.j = 0
            val children = ownerDelegate.a.u()
            val childCount = children.f
            if (childCount > 0) {
                val content = children.d
                var i = 0
                // Each child's k is saved into j and reset to Int.MAX_VALUE, and an l of 2 becomes
                // 3, so the later loop can spot children whose k was never set again.
                do { val child = (content[i] as z_2).z.s; child!!.j = child.k; child.k = Int.MAX_VALUE; if (child.l == 2) child.l = 3; i++ } while (i < childCount)
            }
            val layoutNode = ownerDelegate.a
            val sameLayoutNode = ownerDelegate.a
            val alignmentChildren = layoutNode.u()
            val alignmentCount = alignmentChildren.f
            if (alignmentCount > 0) {
                val content = alignmentChildren.d
                var i = 0
                do { (content[i] as z_2).z.s!!.s_3; i++ } while (i < alignmentCount)
            }
            val lookahead = passDelegate.o().N
            if (lookahead != null) {
                val lookaheadFlag = lookahead.k
                val list = layoutDelegate.a.m() as o0.a_2<*>
                val size = list.d.f
                // Copies the lookahead flag onto each child's I0 result before n() runs; the loop
                // after n() resets them to false.
                for (i in 0 until size) {
                    val childLookahead = ((list.get(i) as z_2).y.d as y0_2).I0()
                    if (childLookahead != null) childLookahead.k = lookaheadFlag
                }
            }
            (second as n0_2).t0().n()
            // N is read again after n(), so if it became null in between, the flags copied earlier
            // stay set.
            if (passDelegate.o().N != null) {
                val list = layoutDelegate.a.m() as o0.a_2<*>
                val size = list.d.f
                for (i in 0 until size) {
                    val childLookahead = ((list.get(i) as z_2).y.d as y0_2).I0()
                    if (childLookahead != null) childLookahead.k = false
                }
            }
            val placementChildren = sameLayoutNode.u()
            val placementCount = placementChildren.f
            if (placementCount > 0) {
                val content = placementChildren.d
                var i = 0
                do {
                    val child = (content[i] as z_2).z.s!!
                    val previous = child.j; val current = child.k
                    // For example, j=4 and k=MAX_VALUE calls n0, while j=MAX_VALUE and k=MAX_VALUE
                    // does not.
                    if (previous != current && current == Int.MAX_VALUE) child.n0()
                    i++
                } while (i < placementCount)
            }
            val resetChildren = sameLayoutNode.u()
            val resetCount = resetChildren.f
            if (resetCount > 0) {
                val content = resetChildren.d
                var i = 0
                // Clears c on every child's s_3 as the last step of the pass.
                do { val child = (content[i] as z_2).z.s!!; child.s_3.c = false; i++ } while (i < resetCount)
            }
            Unit
        }
        5 -> {
            val coordinator = first as y0_2
            val canvas = second as Canvas
            val layer = third as GraphicsLayer?
            y0_2.H
            // layer may be null and is passed to E0 unchanged.
            coordinator.E0(canvas, layer)
            Unit
        }
        6 -> {
            val responder = first as y.g_2
            // The branch yields whatever i returns, or null when w0 gives no bounds.
            y.g_2.w0(responder, second as y0_2, third as f6.a_2<Rect?>)?.let { bounds ->
                val requester = responder.q
                // Throws IllegalStateException when s2.j.a reports true for requester.x and 0L.
                check(!s2.j.a(requester.x, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                // flips the sign bit of both packed floats, negating the offset
                bounds.i(requester.A0(bounds, requester.x) xor -0x7FFFFFFF80000000L)
            }
        }
        7 -> {
            val view: View = first as AbstractComposeView
            // Detaches the attach-state listener, then removes the pooling listener from a on the
            // object h6.a_2.u returns for this view.
            view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
            val listener = third as PoolingContainerListener
            h6.a_2.u(view).a.remove(listener)
            Unit
        }
        else -> {
            val certificates = second as List<Certificate>
            val cleaner = (first as y6.g_2).b
            // With a null b the list passes through unchanged; otherwise m receives it together
            // with the String held in third.
            val cleaned: List<Certificate> = if (cleaner != null) cleaner.m(certificates, third as String) else certificates
            // Each element is cast, so any certificate that is not an X509Certificate throws
            // ClassCastException.
            cleaned.map { it as X509Certificate }
        }
    }
}
