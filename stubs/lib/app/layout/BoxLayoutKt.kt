// Stands for Compose's Box(modifier) { content } (androidx.compose.foundation.layout) in its compiled form.
package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object BoxLayoutKt {
    @Suppress("UNCHECKED_CAST")
    fun boxLayout(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // changed is ignored; Box and content both run with 0 flags.
        val block: @Composable () -> Unit = { Box(modifier) { content(currentComposer, 0) } }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
