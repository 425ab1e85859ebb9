// Stand-in for Compose's AndroidComposeView (y1.q_2), internal to Compose: the host view; f is its onRequestFocusForOwner,
// D its screenToLocal.
package y1

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

open class q_2(@JvmField val view: View) {
    /** A packed position on the screen, made relative to the view's top left corner. */
    fun D(positionOnScreen: Long): Long {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = Float.fromBits((positionOnScreen shr 32).toInt()) - location[0]
        val y = Float.fromBits(positionOnScreen.toInt()) - location[1]
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        /** Moves Android focus into the host view unless it already holds it; down when no direction is given. */
        @JvmStatic
        fun f(owner: q_2, direction: FocusDirection?, previouslyFocused: Rect?): Boolean {
            val view = owner.view
            if (view.isFocused || view.hasFocus()) return true
            val androidDirection = when (direction) {
                FocusDirection.Up -> View.FOCUS_UP
                FocusDirection.Left -> View.FOCUS_LEFT
                FocusDirection.Right -> View.FOCUS_RIGHT
                FocusDirection.Next -> View.FOCUS_FORWARD
                FocusDirection.Previous -> View.FOCUS_BACKWARD
                else -> View.FOCUS_DOWN
            }
            return view.requestFocus(androidDirection, previouslyFocused?.toAndroidRect())
        }
    }
}
