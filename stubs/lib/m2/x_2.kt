// Stands for Compose's TextFieldValue (androidx.compose.ui.text.input): a its text (d the string), b the packed selection.
package m2

import androidx.compose.ui.text.input.TextFieldValue

class x_2(value: TextFieldValue) {
    @JvmField
    val a = Text(value.text)

    @JvmField
    val b: Long = packedSelection(value.selection.start, value.selection.end)

    /** The text of the value: d is the string. */
    class Text(@JvmField val d: String)

    private companion object {
        fun packedSelection(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
