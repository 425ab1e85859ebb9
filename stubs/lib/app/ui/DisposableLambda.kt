// Stands for Compose's press-state dispose effect: on dispose, a press still held is cancelled on its interaction source.
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** Kind 2: [state] holds the current PressInteraction.Press (or null) of [source]. */
class DisposableLambda(private val kind: Int, private val state: Any?, private val source: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 2) { "unknown kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val pressState = state as MutableState<Any?>
        val interactionSource = source as MutableInteractionSource
        return (scope as DisposableEffectScope).onDispose {
            (pressState.value as PressInteraction.Press?)?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
            pressState.value = null
        }
    }
}
