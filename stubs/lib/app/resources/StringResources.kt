// Stands for Compose's stringResource (androidx.compose.ui.res.stringResource), run with the caller's composer.
package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.runtime.GroupComposer

object StringResources {
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: GroupComposer): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as Function2<Composer, Int, String>).invoke(composer.composer, 0)
    }
}
