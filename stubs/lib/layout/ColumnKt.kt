@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's column measure policy (androidx.compose.foundation.layout.columnMeasurePolicy), start-aligned.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer

object ColumnKt {
    @Suppress("UNCHECKED_CAST")
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        // Here the horizontal alignment is always Alignment.Start, while Compose's
        // columnMeasurePolicy takes the horizontal alignment as an argument.
        val block: @Composable () -> MeasurePolicy = {
            androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, Alignment.Start)
        }
        return (block as Function2<Composer, Int, MeasurePolicy>).invoke(composer, changed)
    }
}
