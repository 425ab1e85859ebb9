// Stands for Compose's rememberComposableLambda(key, tracked = true, block) in its compiled form.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Unlike the compiled function, this takes no changed bits and passes 0.
 */
@Suppress("UNCHECKED_CAST")
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
    val remember: @Composable () -> ComposableLambda = {
        androidx.compose.runtime.internal.rememberComposableLambda(key, true, block)
    }
    return (remember as Function2<Composer, Int, ComposableLambda>).invoke(composer, 0)
}
