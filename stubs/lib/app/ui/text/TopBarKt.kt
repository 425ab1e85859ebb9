// Stands for a Compose top-bar layout: the title slot above the content, in one column.
package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object TopBarKt {
    @Suppress("UNCHECKED_CAST")
    fun topBar(title: (Composer, Int) -> Unit, content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Column {
                title(currentComposer, 0)
                content.invoke(currentComposer, 0)
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
