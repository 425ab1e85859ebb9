// Stands for Compose's TextLayoutResult as selection reads it: a the bidi direction at an offset, e the line of the
// offset, k the word's packed range.
package g2

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class f0_2(@JvmField val layout: TextLayoutResult) {
    fun a(offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)

    fun e(offset: Int): Int = layout.getLineForOffset(offset)

    fun k(offset: Int): Long {
        val range = layout.getWordBoundary(offset)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
