// Stand-in for Compose's NodeCoordinator (internal to Compose): I0() its lookahead delegate (k whether it is placed
// by its parent's lookahead), E0 draws it on a canvas with a layer; H is the class's shared state.
package x1

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.Canvas

interface y0_2 {
    fun I0(): Lookahead?

    fun E0(canvas: Canvas, layer: GraphicsLayer?)

    interface Lookahead {
        var k: Boolean
    }

    companion object {
        @JvmField
        val H = Any()
    }
}
