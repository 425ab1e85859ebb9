// Stands for Compose's Modifier.padding (androidx.compose.foundation.layout, class PaddingKt) in its defaults-mask form.
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingKt {
    /** padding(horizontal, vertical); bit 0 of [mask] leaves horizontal at 0, bit 1 vertical. */
    fun g(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = given(horizontal, mask, 0).dp, vertical = given(vertical, mask, 1).dp)

    /** padding(start, top, end) with bottom 0; bit n of [mask] leaves the n-th side at 0. */
    fun h(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        modifier.padding(start = given(start, mask, 0).dp, top = given(top, mask, 1).dp, end = given(end, mask, 2).dp)

    private fun given(value: Float, mask: Int, bit: Int): Float = if (mask and (1 shl bit) != 0) 0f else value
}
