// Stands for a library gesture runner: runs a gesture block against its event source.
package app.gestures

import app.pointer.ConnectionSource

object GestureScopes {
    suspend fun runBlock(source: ConnectionSource, block: suspend (ConnectionSource) -> Unit) = block(source)
}
