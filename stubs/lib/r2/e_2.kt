@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's LineBreak as its packed value; b is LineBreak.Simple.
package r2

import androidx.compose.ui.text.style.LineBreak

object e_2 {
    @JvmField
    val b: Int = LineBreak.Simple.mask
}
