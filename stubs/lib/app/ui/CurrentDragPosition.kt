// Stands for a library getter (kind 0): the drag state's current packed position.
package app.ui

class CurrentDragPosition(private val state: DragState, private val kind: Int) : () -> Long {
    override fun invoke(): Long {
        require(kind == 0) { "unknown kind $kind" }
        return state.position
    }
}
