@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Stand-in for d0.r_2: Compose's PointerInputEvent (internal to Compose), its uptime, e the pointers (r1.t_2) and the
// platform event; as the target of a d0.b_2 of kind 0 it holds the text field's input-method manager (the served one).
package d0

import androidx.compose.foundation.text.input.internal.InputMethodManager

class r_2(
    @JvmField val uptime: Long,
    @JvmField val e: List<*>,
    @JvmField val motionEvent: Any?,
    @JvmField val inputMethodManager: InputMethodManager? = null
)
