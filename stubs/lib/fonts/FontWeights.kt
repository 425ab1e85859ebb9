// Stands for Compose's FontWeight constants (androidx.compose.ui.text.font.FontWeight.Companion).
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold
}
