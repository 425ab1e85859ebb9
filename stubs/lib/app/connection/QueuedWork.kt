// Stands for a library work queue flushed once per frame: runs every queued action in order.
package app.connection

class QueuedWork {
    private val actions = ArrayList<() -> Unit>()

    fun add(action: () -> Unit) = synchronized(actions) { actions.add(action) }

    fun flush() {
        val run = synchronized(actions) { actions.toList().also { actions.clear() } }
        run.forEach { it() }
    }
}
