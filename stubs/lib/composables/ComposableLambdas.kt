// Stands for Compose's rememberComposableLambda (androidx.compose.runtime.internal), run with the caller's composer.
package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.Composer

object ComposableLambdas {
    /**
     * A two-argument [block] takes the wrapped composer, so it is handed one around the real composer; a block
     * with a receiver (three arguments) already takes the real one.
     */
    @Suppress("UNCHECKED_CAST")
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val compiled = if (block is Function3<*, *, *, *>) {
            block
        } else {
            { real: androidx.compose.runtime.Composer, changed: Int -> (block as (Composer, Int) -> Unit)(Composer(real), changed) }
        }
        val remember: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, compiled) }
        return (remember as Function2<androidx.compose.runtime.Composer, Int, ComposableLambda>).invoke(composer.composer, 0)
    }
}
