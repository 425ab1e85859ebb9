// Stand-in for Compose's TextFieldSelectionManager under an obfuscated name: a takes a tap position (packed Offset),
// d the field state (c its layout coordinates), i a handle's packed position, j() the current value, h a handle's
// gesture handler.
package f0

import androidx.compose.ui.layout.LayoutCoordinates

interface m0_2 {
    val d: State?

    fun a(position: Long)

    fun i(isStartHandle: Boolean): Long

    fun j(): m2.x_2

    fun h(isStartHandle: Boolean): app.ui.q1_2

    /** The text field's state: c gives its layout coordinates, null before layout. */
    interface State {
        fun c(): LayoutCoordinates?
    }
}
