// Stands for a library change collector (kind 3): stores each new event value in the ref and in the holder.
package app.selection

import app.ui.text.StorageHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ChangeCollector(private val kind: Int, private val changed: Ref.ObjectRef<Any?>, private val holder: StorageHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        require(kind == 3) { "unknown kind $kind" }
        if (changed.element != value) {
            changed.element = value
            holder.value = value
        }
    }
}
