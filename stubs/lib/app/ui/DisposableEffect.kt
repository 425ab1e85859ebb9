// Stands for Compose's DisposableEffect(key1, effect) in its compiled form, run with the given composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** [effect] is a compiled `DisposableEffectScope.() -> DisposableEffectResult`. */
@Suppress("UNCHECKED_CAST")
fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> Any?, composer: Composer) {
    val block: @Composable () -> Unit = {
        androidx.compose.runtime.DisposableEffect(key1) { effect(this) as DisposableEffectResult }
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
