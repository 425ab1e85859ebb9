// Stands for Compose's modifier helpers R8 merged: a is Modifier.then, c is Composer.materialize.
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
