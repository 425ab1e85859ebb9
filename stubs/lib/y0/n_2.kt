// Stands for Compose's Modifier companion, the empty modifier (a).
package y0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
