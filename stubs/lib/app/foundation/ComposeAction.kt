// Stands for Compose's one-parameter composable lambda (ComposableLambda's invoke(p1, composer, changed)).
package app.foundation

import app.runtime.GroupComposer

fun interface ComposeAction {
    fun invoke(p1: Any?, composer: GroupComposer, changed: Int)
}
