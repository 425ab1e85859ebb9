// Stands for Compose's dialog-layout measure policy (b): children measured with the incoming constraints, stacked at the origin.
package v2

import androidx.compose.ui.layout.MeasurePolicy

object d_2 {
    @JvmField
    val b = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
