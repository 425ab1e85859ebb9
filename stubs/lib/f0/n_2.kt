// Stands for Compose's Selection.AnchorInfo: a the direction, b the offset, c the selectable's id.
package f0

import androidx.compose.ui.text.style.ResolvedTextDirection

data class n_2(@JvmField val a: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)
