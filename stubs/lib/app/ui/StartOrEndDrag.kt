// Stands for a library drag callback: flag 0 starts a drag at the given packed position, flag 1 ends the drag.
package app.ui

class StartOrEndDrag(private val state: DragState, private val flag: Int) : (Long) -> Unit {
    override fun invoke(position: Long) {
        state.position = position
        if (flag == 0) {
            state.dragging = true
            state.distance = 0f
        } else {
            state.dragging = false
        }
    }
}
