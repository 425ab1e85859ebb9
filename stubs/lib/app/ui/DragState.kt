// Stands for a library drag state: the pointer's packed position, whether a drag runs and how far it moved on its axis.
package app.ui

class DragState {
    @Volatile
    var position: Long = 0L

    @Volatile
    var dragging: Boolean = false

    @Volatile
    var distance: Float = 0f
}
