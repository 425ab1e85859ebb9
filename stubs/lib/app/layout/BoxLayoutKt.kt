// Stands for Compose's Box(modifier) { content } (androidx.compose.foundation.layout) in its compiled form.
package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.GroupComposer
import m0.p_2

object BoxLayoutKt {
    @Suppress("UNCHECKED_CAST")
    fun boxLayout(modifier: Modifier, content: (GroupComposer, Int) -> Unit, composer: GroupComposer, changed: Int) {
        val block: @Composable () -> Unit = { Box(modifier) { content(p_2(currentComposer), 0) } }
        (block as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
