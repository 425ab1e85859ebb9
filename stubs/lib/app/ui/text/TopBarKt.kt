// Stands for a Compose top-bar layout: the title slot above the content, in one column.
package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.composable.ComposableBlock
import app.runtime.GroupComposer
import m0.p_2

object TopBarKt {
    @Suppress("UNCHECKED_CAST")
    fun topBar(title: (GroupComposer, Int) -> Unit, content: ComposableBlock, composer: GroupComposer, changed: Int) {
        val block: @Composable () -> Unit = {
            Column {
                title(p_2(currentComposer), 0)
                content.e(p_2(currentComposer), 0)
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
