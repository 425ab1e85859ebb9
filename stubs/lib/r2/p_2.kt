@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's TextIndent (packed first-line and rest-line indents); c is TextIndent.None.
package r2

import androidx.compose.ui.unit.sp

data class p_2(@JvmField val firstLine: Long, @JvmField val restLine: Long) {
    companion object {
        @JvmField
        val c = p_2(0.sp.packedValue, 0.sp.packedValue)
    }
}
