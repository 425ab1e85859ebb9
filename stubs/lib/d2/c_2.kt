// Stand-in for Compose's scroll-capture callback (internal to Compose): e its scroll tracker (b the scrolled
// amount, b(delta) scrolls by it), c its state holder (a whether a capture runs, setValue sets it); a answers an image request.
package d2

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation
import androidx.compose.ui.unit.IntRect

interface c_2 {
    val e: Scroller
    val c: Holder

    fun a(session: ScrollCaptureSession, captureArea: IntRect): IntRect

    interface Scroller {
        val b: Float

        fun b(delta: Float, continuation: Continuation<*>): Any?
    }

    interface Holder {
        val a: Flag
    }

    interface Flag {
        fun setValue(value: Boolean)
    }

    companion object {
        @JvmStatic
        fun a(callback: c_2, session: ScrollCaptureSession, captureArea: IntRect): IntRect = callback.a(session, captureArea)
    }
}
