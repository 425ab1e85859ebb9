// Stands for Compose runtime top-level functions (derivedStateOf, Updater.set, updateChangedFlags).
package runtime

import androidx.compose.runtime.State

object ComposeRuntimeKt {
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
