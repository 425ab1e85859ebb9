package app.ui

import app.drag.DragAxis
import app.drag.DragDetector
import app.gestures.GestureScopes
import app.handlers.GestureHandler
import app.pointer.ConnectionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/** Suspend block run against [source]; [kind] selects which gesture work is started for [state]. */
class DragGestureCoroutine(
    @JvmField val source: ConnectionSource, @JvmField val state: DragState, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 runs ResetDragAndRun in a child scope that returns only when all its children finish.
     * Every other kind runs inside GestureScopes.runBlock on source.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> coroutineScope(ResetDragAndRun(source, state))
            1 -> GestureScopes.runBlock(source, TrackDragPosition(state))
            else -> {
                val currentPosition = CurrentDragPosition(state, 0)
                val onStart = StartOrEndDrag(state, 0)
                // This is a second StartOrEndDrag over the same state with the other flag value. It
                // goes to the effect separately from onStart.
                val onEnd = StartOrEndDrag(state, 1)
                val onDelta = AddDragDistance(1, state)
                val startPosition = DragStartPosition(4, currentPosition)
                val startHandler = GestureHandler(1, onStart)
                // Starts at 0 and is shared by reference with the effect.
                val dragRef = Ref.LongRef()
                GestureScopes.runBlock(source, DragDetector(DragAxis.Primary, dragRef, null,
                    startPosition, onDelta, onEnd, startHandler))
            }
        }
    }
}
