// Stands for Compose's press-and-tap pointer-input block: emits press interactions and calls the latest onPress on tap.
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** [completion] is the compiled suspend lambda's continuation slot; the block starts without one. */
class PressGestureLambda(
    private val scope: CoroutineScope, private val pressState: MutableState<Any?>,
    private val source: MutableInteractionSource, private val onPress: State<Function1<*, *>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: PointerInputScope) {
        input.detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                pressState.value = press
                scope.launch { source.emit(press) }
                val end = if (tryAwaitRelease()) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                pressState.value = null
                scope.launch { source.emit(end) }
            },
            onTap = { offset -> (onPress.value as (Offset) -> Unit)(offset) },
        )
    }
}
