// Stand-in for a merged class of Kotlin and Compose helpers under an obfuscated name; D is listOf(element), H is
// rememberSaveable in its compiled form (a null saver saves the value as it is).
package g7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

object l_2 {
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun H(inputs: Array<Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        val block: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
        }
        return (block as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
