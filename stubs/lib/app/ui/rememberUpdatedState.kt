// Stands for Compose's rememberUpdatedState in its compiled form (androidx.compose.runtime), run with the given composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T, composer: Composer): State<T> {
    val block: @Composable () -> State<T> = { androidx.compose.runtime.rememberUpdatedState(newValue) }
    return (block as Function2<Composer, Int, State<T>>).invoke(composer, 0)
}
