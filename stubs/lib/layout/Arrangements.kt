// Stands for Compose's Arrangement constants (androidx.compose.foundation.layout.Arrangement).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val verticalTop: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val horizontalStart: Arrangement.Horizontal = Arrangement.Start
}
