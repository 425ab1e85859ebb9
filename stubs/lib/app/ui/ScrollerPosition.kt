// Stands for Compose's TextFieldScrollerPosition: the scroll offset of a text field, kept within its content.
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

class ScrollerPosition(initialOffset: Float = 0f) {
    var offset by mutableFloatStateOf(initialOffset)

    var maximum by mutableFloatStateOf(0f)
        private set

    /** Records how far the content reaches past the viewport and keeps the offset within that. */
    fun update(viewportSize: Int, contentSize: Int) {
        maximum = (contentSize - viewportSize).coerceAtLeast(0).toFloat()
        offset = offset.coerceIn(0f, maximum)
    }
}
