/*
 * Measures a text field's content at its full natural height, then reports a height no taller than
 * the incoming maximum, so taller content extends past the visible area. Placement is delegated to
 * PlacementBlock, which receives this policy, the placeable and the clamped height.
 */
package app.ui

import androidx.compose.ui.text.input.TransformedText
import app.layout.MeasurableNode
import app.layout.MeasureContext
import app.layout.MeasureModifier
import androidx.compose.ui.layout.MeasureResult
import app.unit.constraintsOf
import app.unit.maxHeightOf

/** Measures the content with an unbounded maximum height, clamps the resulting
 *  height to the incoming maximum height and places it through [PlacementBlock]. */
data class VerticalScrollMeasurePolicy(
    val scrollerPosition: ScrollerPosition, val cursorOffset: Int,
    val transformedText: TransformedText, val textLayoutResultProvider: () -> Any?,
) : MeasureModifier {

    override fun MeasureContext.measure(measurable: MeasurableNode, constraints: Long): MeasureResult {
        // Only the maximum height is lifted, so the content is never cut short by the parent's
        // height limit.
        val placeable = measurable.measure(constraintsOf(constraints, maxHeight = Int.MAX_VALUE))
        // With a maximum of 200 and content measuring 500 the reported height is 200; content
        // measuring 120 reports 120.
        val height = minOf(placeable.height, maxHeightOf(constraints))
        val width = placeable.width
        return layout(width, height, emptyMap(),
            PlacementBlock(this, this@VerticalScrollMeasurePolicy, placeable, height, 1))
    }

    override fun toString(): String =
        "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset +
            ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
}
