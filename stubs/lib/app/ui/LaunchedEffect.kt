// Stands for Compose's LaunchedEffect(key1[, key2], block) in its compiled form, run with the given composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the compiled LaunchedEffect, neither overload takes the caller's changed bits; the block
 * always gets 0.
 */
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
    val effect: @Composable () -> Unit = { androidx.compose.runtime.LaunchedEffect(key1, block) }
    (effect as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
    val effect: @Composable () -> Unit = { androidx.compose.runtime.LaunchedEffect(key1, key2, block) }
    (effect as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
