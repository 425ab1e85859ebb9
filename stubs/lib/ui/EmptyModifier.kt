// Stands for Compose's empty Modifier (the Modifier companion), read as EmptyModifier.INSTANCE.
package ui

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = androidx.compose.ui.Modifier
}
