// Stands for material3's VerticalDivider in its compiled form (thickness in dp, packed colour), run with the given composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
fun VerticalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        androidx.compose.material3.VerticalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
