// Stands for Compose's Composer.Companion (androidx.compose.runtime.Composer); a is Composer.Empty.
package m0

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
