// Stands for Compose's size modifiers (androidx.compose.foundation.layout, class SizeKt).
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeKt {
    @JvmField
    val FillWholeSize: Modifier = Modifier.fillMaxSize()

    @JvmField
    val FillWholeWidth: Modifier = Modifier.fillMaxWidth()

    /** Modifier.height(height.dp). */
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(size.dp). */
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
