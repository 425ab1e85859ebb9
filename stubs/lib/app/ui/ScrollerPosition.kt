@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
// Stands for Compose's TextFieldScrollerPosition (internal to Compose): holds the served one, the scroll offset of a
// text field kept within its content.
package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

class ScrollerPosition(initialOffset: Float = 0f) {
    @JvmField val served = TextFieldScrollerPosition(Orientation.Vertical, initialOffset)
}
