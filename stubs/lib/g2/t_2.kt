@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's ParagraphStyle defaults (ParagraphStyleKt): a is the default line height, unspecified.
package g2

import androidx.compose.ui.unit.TextUnit

object t_2 {
    @JvmField
    val a: Long = TextUnit.Unspecified.packedValue
}
