// Stands for Compose's lazy line lookup of a selection boundary: the line of the offset.
package f0

import androidx.datastore.preferences.protobuf.k_2
import g2.f0_2

class s_2(private val info: k_2, private val offset: Int) : () -> Any? {
    override fun invoke(): Any? = (info.e as f0_2).e(offset)
}
