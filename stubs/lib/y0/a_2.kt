// Stands for Compose's modifier helpers R8 merged: a is Modifier.then, c is Composer.materialize (m0.p_2 the composer).
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import m0.p_2

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    @JvmStatic
    fun c(composer: p_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
