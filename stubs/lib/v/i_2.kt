// Stand-in for Compose's ContentInViewNode (internal to Compose): t its bring-into-view requests (a the queue),
// x its viewport size, w whether it tracks the focused child, y whether it animates, x0() the focused child's
// bounds, y0 whether bounds are in view, r its scroll state (e scrolls with a priority); w0 is the scroll delta it
// computes with a spec. The requests' e() resumes every request, b(cause) cancels every request.
package v

import androidx.compose.ui.geometry.Rect

interface i_2 {
    val t: Requests
    val r: Scroller
    val x: Long
    var w: Boolean
    var y: Boolean

    fun x0(): Rect?

    fun y0(bounds: Rect, size: Long): Boolean

    fun w0(spec: v.d_2): Float

    interface Requests {
        val a: o0.a_2.Vector<Any?>

        fun e()

        fun b(cause: Throwable?)
    }

    interface Scroller {
        suspend fun e(priority: Int, block: Any?)
    }

    companion object {
        @JvmStatic
        fun w0(node: i_2, spec: v.d_2): Float = node.w0(spec)
    }
}
