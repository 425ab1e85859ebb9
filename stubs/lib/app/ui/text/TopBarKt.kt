// Stands for a Compose top-bar layout: the title slot above the content, in one column.
package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.composable.ComposableBlock

object TopBarKt {
    @Suppress("UNCHECKED_CAST")
    fun topBar(title: (Composer, Int) -> Unit, content: ComposableBlock, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Column {
                title(currentComposer, 0)
                content.e(currentComposer, 0)
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
