// Stands for Compose's rememberComposableLambda (androidx.compose.runtime.internal), run with the caller's composer.
package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** Remembers [block], a composable lambda in its compiled form, with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val remember: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (remember as Function2<Composer, Int, ComposableLambda>).invoke(composer, 0)
    }
}
