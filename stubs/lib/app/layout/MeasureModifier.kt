/*
 * Sends LayoutModifier's measure through MeasureContext to a packed-Long measure that implementers
 * supply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's LayoutModifier, measuring through MeasureContext/MeasurableNode with packed constraints.
package app.layout

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface MeasureModifier : LayoutModifier {
    fun MeasureContext.measure(measurable: MeasurableNode, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        MeasureContext(this).measure(MeasurableNode(measurable), constraints.value)
}
