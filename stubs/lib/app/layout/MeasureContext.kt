// Stands for Compose's MeasureScope (androidx.compose.ui.layout.MeasureScope) that a MeasureModifier measures in.
package app.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureResult

class MeasureContext(@JvmField val scope: MeasureScope) {
    /**
     * alignmentLines has no empty-map default here, unlike MeasureScope.layout.
     */
    fun layout(
        width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: (Placeable.PlacementScope) -> Unit,
    ): MeasureResult = scope.layout(width, height, alignmentLines) { placementBlock(this) }
}
