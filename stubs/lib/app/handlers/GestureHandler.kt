// Stands for a library drag-start handler (kind 1): hands the start position to the drag-start callback.
package app.handlers

class GestureHandler(private val kind: Int, private val onStart: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(position: Long) {
        require(kind == 1) { "unknown kind $kind" }
        onStart(position)
    }
}
