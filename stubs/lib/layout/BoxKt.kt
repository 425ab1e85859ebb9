@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's box measure policy (androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy).
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxKt {
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
