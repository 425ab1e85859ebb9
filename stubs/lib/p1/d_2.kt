@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's TextUnit helpers R8 merged; X is TextUnit.isUnspecified on a packed unit.
package p1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object d_2 {
    @JvmStatic
    fun X(unit: Long): Boolean = TextUnit(unit).isUnspecified
}
