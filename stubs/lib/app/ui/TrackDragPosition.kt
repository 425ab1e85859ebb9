// Stands for a library position reader: keeps the drag state's position at the source's latest pointer event.
package app.ui

import app.pointer.ConnectionSource

class TrackDragPosition(private val state: DragState) : suspend (ConnectionSource) -> Unit {
    override suspend fun invoke(source: ConnectionSource) {
        source.events.collect { event -> (event as Long?)?.let { state.position = it } }
    }
}
