// Stands for a Compose menu host in its compiled form: runs the menu content while the state is open.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.selection.ActionMenuState

object ActionMenuKt {
    @Suppress("UNCHECKED_CAST")
    fun show(state: ActionMenuState, content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { if (state.open) content.invoke(currentComposer, 0) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
