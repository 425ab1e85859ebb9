// Stands for Compose's ComposableLambda (composableLambdaInstance(key, tracked, block)), called with a wrapped composer.
package app.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import m0.p_2

class ComposableBlock(key: Int, block: Any, tracked: Boolean) {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** The lambda without parameters. */
    fun e(composer: p_2, changed: Int): Any? = lambda.invoke(composer.composer, changed)

    fun invoke(p1: Any?, composer: p_2, changed: Int): Any? = lambda.invoke(p1, composer.composer, changed)
}
