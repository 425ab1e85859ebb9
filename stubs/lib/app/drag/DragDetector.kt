// Stands for a library drag detector: a pointer event starts a drag, later ones report deltas on the axis, a release ends it.
package app.drag

import app.pointer.ConnectionSource
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Events are packed positions, null for a release; [last] holds the position the next delta is measured from. */
class DragDetector(
    private val axis: DragAxis, private val last: Ref.LongRef, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val startPosition: () -> Long, private val onDelta: (Float) -> Unit, private val onEnd: (Long) -> Unit,
    private val onStart: (Long) -> Unit,
) : suspend (ConnectionSource) -> Unit {
    override suspend fun invoke(source: ConnectionSource) {
        var dragging = false
        source.events.collect { event ->
            val position = event as Long?
            when {
                position == null -> if (dragging) {
                    dragging = false
                    onEnd(last.element)
                }
                !dragging -> {
                    dragging = true
                    last.element = startPosition()
                    onStart(last.element)
                    onDelta(axis.along(position) - axis.along(last.element))
                    last.element = position
                }
                else -> {
                    onDelta(axis.along(position) - axis.along(last.element))
                    last.element = position
                }
            }
        }
    }
}
