// Stands for Compose's PathBuilder (androidx.compose.ui.graphics.vector.PathBuilder), its node list open for adding.
package vector

import androidx.compose.ui.graphics.vector.PathNode

/** [capacity] is the initial room of the node list. */
class PathBuilder(capacity: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    /** The commands so far; nodes added here follow the ones the builder adds. */
    val nodes: MutableList<PathNode> = ArrayList(capacity)

    private fun add(block: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit) {
        builder.block()
        nodes.add(builder.nodes.last())
    }

    fun moveTo(x: Float, y: Float) = add { moveTo(x, y) }

    fun lineTo(x: Float, y: Float) = add { lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) = add { lineToRelative(dx, dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add { curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add { reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun close() = add { close() }
}
