@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose runtime top-level functions (derivedStateOf, Updater.set).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater

object ComposeRuntimeKt {
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    /** Sets [value] on the current node through [setter] when it differs from the last one set. */
    fun <N, V> updateNode(setter: N.(V) -> Unit, value: V, composer: Composer) = Updater<N>(composer).set(value, setter)
}
