// Stands for Compose's stringResource (androidx.compose.ui.res) in its compiled form, run with the given composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun stringResource(id: Int, composer: Composer): String {
    val block: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
    return (block as Function2<Composer, Int, String>).invoke(composer, 0)
}
