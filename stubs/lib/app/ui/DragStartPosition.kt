// Stands for a library start-position getter (kind 4): the packed position a drag starts from, read through [position].
package app.ui

class DragStartPosition(private val kind: Int, private val position: () -> Long) : () -> Long {
    override fun invoke(): Long {
        require(kind == 4) { "unknown kind $kind" }
        return position()
    }
}
