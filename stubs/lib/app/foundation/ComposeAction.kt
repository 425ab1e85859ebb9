// Stands for Compose's one-parameter composable lambda (ComposableLambda's invoke(p1, composer, changed)).
package app.foundation

import androidx.compose.runtime.Composer

fun interface ComposeAction {
    fun invoke(p1: Any?, composer: Composer, changed: Int)
}
