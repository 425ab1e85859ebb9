// Stand-in for Compose's LayoutNodeDrawScope (internal to Compose): a Density with a layout direction; d is its
// canvas draw scope, whose c() is the packed size.
package x1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface b0_2 : Density {
    val d: DrawScope
    val layoutDirection: LayoutDirection

    interface DrawScope {
        fun c(): Long
    }
}
