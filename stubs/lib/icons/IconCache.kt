// Stands for Compose's lazily built Icons.Filled.Refresh vector (material-icons keeps it in a private field).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmField
    var refreshIcon: ImageVector? = null
}
