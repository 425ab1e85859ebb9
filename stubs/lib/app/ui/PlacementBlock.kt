// Stands for Compose's scroll-layout placement lambda: places the content shifted back by the scroller's offset.
package app.ui

import androidx.compose.ui.layout.Placeable
import app.layout.MeasureContext
import kotlin.math.roundToInt

/** Kind 1 scrolls vertically within [viewportSize]; any other kind horizontally. [context] is the measuring scope. */
class PlacementBlock(
    @JvmField val context: MeasureContext, private val policy: VerticalScrollMeasurePolicy, private val placeable: Placeable,
    private val viewportSize: Int, private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val position = policy.scrollerPosition
        position.update(viewportSize, if (kind == 1) placeable.height else placeable.width)
        val shift = -position.offset.roundToInt()
        with(scope) { if (kind == 1) placeable.placeRelative(0, shift) else placeable.placeRelative(shift, 0) }
    }
}
