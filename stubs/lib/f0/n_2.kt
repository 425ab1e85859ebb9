// Stands for Compose's Selection.AnchorInfo: a the direction, b the offset, c the selectable's id.
package f0

import r2.h_2

data class n_2(@JvmField val a: h_2, @JvmField val b: Int, @JvmField val c: Long)
