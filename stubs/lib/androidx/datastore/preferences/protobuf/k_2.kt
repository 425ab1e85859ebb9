// Stands for Compose's SelectableInfo (R8 put it under this name): the selectable's raw start (b), end (c) and previous
// (d) handle offsets and its text layout (e); a makes the anchor at an offset.
package androidx.datastore.preferences.protobuf

import f0.n_2
import g2.f0_2

class k_2(
    @JvmField val selectableId: Long, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any?,
) {
    fun a(offset: Int): n_2 = n_2((e as f0_2).a(offset), offset, selectableId)
}
