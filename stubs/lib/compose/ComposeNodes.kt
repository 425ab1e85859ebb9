// Stands for Compose's compiled `Updater.set(compositeKeyHash, SetCompositeKeyHash)` step of a layout node.
package compose

import androidx.compose.runtime.Composer

object ComposeNodes {
    /** Remembers [key] and applies [value] to the current node through [setter]. */
    fun <N> applyCompositeKeyHash(key: Int, composer: Composer, value: Int, setter: N.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter)
    }
}
