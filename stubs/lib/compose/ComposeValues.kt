@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's sp units as packed TextUnit values, and the cached Filled.Settings icon.
package compose

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp

object ComposeValues {
    /** Built on first use (Icons.Filled.Settings keeps its vector the same way). */
    @JvmField
    var settingsIcon: ImageVector? = null

    fun sp(value: Int): Long = value.sp.packedValue
}
