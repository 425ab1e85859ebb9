@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's Measurable (androidx.compose.ui.layout.Measurable), measured with packed constraints.
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class MeasurableNode(@JvmField val measurable: Measurable) {
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
