@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's rowMeasurePolicy (androidx.compose.foundation.layout) in its compiled form.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

@Suppress("UNCHECKED_CAST")
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
    val block: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }
    return (block as Function2<Composer, Int, MeasurePolicy>).invoke(composer, changed)
}
