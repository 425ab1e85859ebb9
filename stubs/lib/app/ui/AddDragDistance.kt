// Stands for a library drag-delta callback (kind 1): adds each delta to the distance the drag moved.
package app.ui

class AddDragDistance(private val kind: Int, private val state: DragState) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        require(kind == 1) { "unknown kind $kind" }
        state.distance += delta
    }
}
