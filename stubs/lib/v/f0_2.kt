@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's drag-event loop of DragGestureNode: a start, the deltas into drag(), then the stop.
package v

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** [completion] is the compiled suspend lambda's continuation slot. */
internal class f0_2(
    private val node: DragGestureNode, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = node.channel ?: return
        while (scope.isActive) {
            val start = channel.receive() as? DragEvent.DragStarted ?: continue
            node.onDragStarted(start.startPoint)
            var end: DragEvent? = null
            node.drag { forEachDelta ->
                while (end == null) {
                    when (val next = channel.receive()) {
                        is DragEvent.DragDelta -> forEachDelta(next)
                        else -> end = next
                    }
                }
            }
            node.onDragStopped((end as? DragEvent.DragStopped)?.velocity ?: Velocity.Zero)
        }
    }
}
