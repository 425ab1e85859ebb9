// Stands for Compose's SelectionLayout of one selectable: b whether the start handle moves, c() the cross status
// (0 not crossed, 1 crossed, 2 collapsed), d its SelectableInfo.
package d1

import androidx.datastore.preferences.protobuf.k_2

class t_2(@JvmField val b: Boolean, @JvmField val d: k_2) {
    fun c(): Int = when {
        d.b < d.c -> 0
        d.b > d.c -> 1
        else -> 2
    }
}
