@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's SpanStyle defaults (SpanStyleKt): font size 14 sp, letter spacing 0 sp, transparent background, black text.
package g2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import r2.l_2

object c0_2 {
    @JvmField
    val a_3: Long = 14.sp.packedValue

    @JvmField
    val b: Long = 0.sp.packedValue

    @JvmField
    val c: Long = Color.Transparent.value.toLong()

    @JvmField
    val d: l_2 = l_2(Color.Black.value.toLong())
}
