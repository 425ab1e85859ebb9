// Stands for Compose's ComposableLambda (composableLambdaInstance(key, tracked, block)), called with the caller's composer.
package app.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

class ComposableBlock(key: Int, block: Any, tracked: Boolean) {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** The lambda without parameters. */
    fun e(composer: Composer, changed: Int): Any? = lambda.invoke(composer, changed)

    fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
}
