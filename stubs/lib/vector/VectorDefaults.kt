// Stands for Compose's vector defaults (androidx.compose.ui.graphics.vector.DefaultFillType).
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    val defaultFillType: PathFillType = DefaultFillType
}
