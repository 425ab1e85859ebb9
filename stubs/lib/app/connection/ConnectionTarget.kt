// Stands for a library frame-flush target: a signal that wakes the flusher and the work waiting to be flushed.
package app.connection

import kotlinx.coroutines.channels.Channel

class ConnectionTarget {
    val signal: Signal? = Signal()

    @Volatile
    var pending: Any? = null

    /** Wake-ups that arrive while nobody waits are merged into one. */
    class Signal {
        private val channel = Channel<Unit>(Channel.CONFLATED)

        fun notifyWaiter() {
            channel.trySend(Unit)
        }

        suspend fun await() = channel.receive()
    }
}
