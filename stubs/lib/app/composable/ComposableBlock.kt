// Stands for Compose's ComposableLambda (composableLambdaInstance(key, tracked, block)), called with a wrapped composer.
package app.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.runtime.GroupComposer

class ComposableBlock(key: Int, block: Any, tracked: Boolean) {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    fun invoke(p1: Any?, composer: GroupComposer, changed: Int): Any? = lambda.invoke(p1, composer.composer, changed)
}
