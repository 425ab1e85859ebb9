// Stands for Compose's composition locals R8 merged: f LocalDensity, l LocalLayoutDirection.
package y1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object a1_2 {
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
