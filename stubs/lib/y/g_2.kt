// Stand-in for Compose's BringIntoViewResponderNode (internal to Compose): q its requester (x the placed size, A0
// the offset that brings bounds into view); w0 gives the bounds of a child in the responder's space.
package y

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import x1.y0_2

interface g_2 {
    val q: Requester

    fun w0(coordinates: y0_2, boundsProvider: f6.a_2<Rect?>): Bounds?

    interface Requester {
        val x: Long

        fun A0(bounds: Bounds, size: Long): Long
    }

    /** Bounds of a child; i moves them by a packed offset. */
    class Bounds(@JvmField val rect: Rect) {
        fun i(offset: Long): Rect =
            rect.translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
    }

    companion object {
        @JvmStatic
        fun w0(responder: g_2, coordinates: y0_2, boundsProvider: f6.a_2<Rect?>): Bounds? =
            responder.w0(coordinates, boundsProvider)
    }
}
