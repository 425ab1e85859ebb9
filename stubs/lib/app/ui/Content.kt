@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's ContextMenuScope.Content(colors) in its compiled form, run with the given composer.
package app.ui

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
internal fun ContextMenuScope.Content(colors: ContextMenuColors, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { Content(colors) }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
