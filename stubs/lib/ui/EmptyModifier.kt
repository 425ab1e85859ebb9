// Stands for Compose's empty Modifier (the Modifier companion), read as EmptyModifier.INSTANCE.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
