@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's lazy word-snapping fallback of a selection boundary: hands on to Compose's snapToWordBoundary
// (private to its library, so reached by reflection) on the line the line lookup gives.
package f0

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.datastore.preferences.protobuf.k_2
import d1.t_2
import g2.f0_2

class r_2(
    private val info: k_2, private val offset: Int, private val otherOffset: Int, private val layout: t_2,
    private val line: Lazy<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        val served = SelectableInfo(info.selectableId, 0, info.b, info.c, info.d, (info.e as f0_2).layout)
        val anchor = Class.forName("androidx.compose.foundation.text.selection.SelectionAdjustmentKt").getMethod(
            "access\$snapToWordBoundary", SelectableInfo::class.java, Int::class.java, Int::class.java, Int::class.java,
            Boolean::class.java, Boolean::class.java,
        ).invoke(null, served, (line.value as Number).toInt(), offset, otherOffset, layout.b, layout.c() == 1) as Selection.AnchorInfo
        return n_2(anchor.direction, anchor.offset, anchor.selectableId)
    }
}
