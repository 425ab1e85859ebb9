// Stands for a library event source: the flow of its events and the suspend block that drives it.
package app.pointer

import kotlinx.coroutines.flow.Flow

class ConnectionSource(@JvmField val events: Flow<Any?>, @JvmField val block: suspend (ConnectionSource) -> Unit)
