// Stands for Compose's stringResource (androidx.compose.ui.res.stringResource), run with the caller's composer.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer

object StringResources {
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: Composer): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as Function2<Composer, Int, String>).invoke(composer, 0)
    }
}
