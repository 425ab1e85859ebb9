// Stand-in for Compose's AndroidComposeView (y1.q_2), internal to Compose: the host view; f is its onRequestFocusForOwner.
package y1

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

open class q_2(@JvmField val view: View) {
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
