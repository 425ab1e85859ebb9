// Stands for a library task runner: performs a connection step, then tells the optional completion it is done.
package app.connection

object ConnectionTasks {
    suspend fun perform(state: ConnectionState, onDone: (() -> Unit)?) {
        state.work()
        onDone?.invoke()
    }
}
