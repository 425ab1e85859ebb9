// Stands for a library holder of a stored value kept in step with its source's events.
package app.ui.text

import app.pointer.ConnectionSource

class StorageHolder(@JvmField val source: ConnectionSource) {
    @Volatile
    var value: Any? = null
}
