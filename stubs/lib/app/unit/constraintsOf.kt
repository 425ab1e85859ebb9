@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's Constraints.copy(maxHeight = ...) on packed constraints.
package app.unit

import androidx.compose.ui.unit.Constraints

fun constraintsOf(constraints: Long, maxHeight: Int): Long = Constraints(constraints).copy(maxHeight = maxHeight).value
