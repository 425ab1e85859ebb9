// Stands for Compose's SelectionAdjustment boundary: a gives the packed range to snap an offset of a selectable to.
package f0

import androidx.datastore.preferences.protobuf.k_2

fun interface k_2 {
    fun a(info: k_2, offset: Int): Long
}
