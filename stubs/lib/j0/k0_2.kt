// Stands for Compose's dialog content block (kind 4): the latest content in a dialog-semantics layout.
package j0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.ComposableLambda

class k0_2(private val content: State<ComposableLambda>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        require(kind == 4) { "unknown kind $kind" }
        val block: @Composable () -> Unit = {
            Layout(
                content = { content.value.invoke(currentComposer, 0) },
                modifier = Modifier.semantics { dialog() },
                measurePolicy = v2.d_2.b,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
