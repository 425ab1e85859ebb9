@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's row measure policy (androidx.compose.foundation.layout.rowMeasurePolicy).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer

object RowKt {
    @Suppress("UNCHECKED_CAST")
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val block: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }
        return (block as Function2<Composer, Int, MeasurePolicy>).invoke(composer, changed)
    }
}
