// Stands for a Compose menu host in its compiled form: runs the menu content while the state is open.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.composable.ComposableBlock
import app.runtime.GroupComposer
import app.selection.ActionMenuState
import m0.p_2

object ActionMenuKt {
    @Suppress("UNCHECKED_CAST")
    fun show(state: ActionMenuState, content: ComposableBlock, composer: GroupComposer, changed: Int) {
        val block: @Composable () -> Unit = { if (state.open) content.e(p_2(currentComposer), 0) }
        (block as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
