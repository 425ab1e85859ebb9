@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's Constraints.maxHeight on packed constraints.
package app.unit

import androidx.compose.ui.unit.Constraints

fun maxHeightOf(constraints: Long): Int = Constraints(constraints).maxHeight
