// Stands for a library gesture start-up block: clears the drag state, then runs the source's block in a child coroutine.
package app.ui

import app.pointer.ConnectionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetDragAndRun(private val source: ConnectionSource, private val state: DragState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.dragging = false
        state.distance = 0f
        scope.launch { source.block(source) }
    }
}
