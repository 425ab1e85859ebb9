// Stands for Compose's lazy word-snapping fallback of a selection: the anchor at the word edge away from the other handle.
package f0

import androidx.datastore.preferences.protobuf.k_2
import d1.t_2
import g2.f0_2

class r_2(
    private val info: k_2, private val offset: Int, private val otherOffset: Int, private val layout: t_2,
    @Suppress("UNUSED_PARAMETER") wordStart: Lazy<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        val range = (info.e as f0_2).k(offset)
        val start = (range shr 32).toInt()
        val end = (range and 0xffffffffL).toInt()
        val towardsStart = if (layout.b) offset <= otherOffset else offset < otherOffset
        return info.a(if (towardsStart) start else end)
    }
}
