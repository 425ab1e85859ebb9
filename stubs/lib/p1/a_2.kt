// Stands for Compose's compiled `Updater.set(compositeKeyHash, SetCompositeKeyHash)` step (j) of a layout node.
package p1

import androidx.compose.runtime.Composer

object a_2 {
    /** Remembers [key] and applies [value] to the current node through [setter]. */
    @JvmStatic
    fun <N> j(key: Int, composer: Composer, value: Int, setter: N.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter)
    }
}
