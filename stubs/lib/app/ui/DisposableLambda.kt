// Stands for one-argument lambdas R8 merged (plain Function1s, as Compose's context menu casts its builder to); kind 2
// is Compose's press-state dispose effect: on dispose, a press still held is cancelled on its interaction source.
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

typealias DisposableLambda = (Any?) -> Any?

/** Kind 2: [state] holds the current PressInteraction.Press (or null) of [source]. */
fun DisposableLambda(kind: Int, state: Any?, source: Any?): DisposableLambda = { scope ->
    require(kind == 2) { "unknown kind $kind" }
    @Suppress("UNCHECKED_CAST")
    val pressState = state as MutableState<Any?>
    val interactionSource = source as MutableInteractionSource
    (scope as DisposableEffectScope).onDispose {
        (pressState.value as PressInteraction.Press?)?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        pressState.value = null
    }
}
