// Stands for Compose's SpanStyle (androidx.compose.ui.text.SpanStyle), its sixteen fields in declaration order.
package g2

import l2.i_2
import l2.j
import l2.k_2
import l2.r_2
import n2.b_2
import r2.a_2
import r2.l_2
import r2.o_2

/** Colours and sizes are packed; a is the foreground, l the background, o the platform style, p the draw style. */
class b0_2(
    @JvmField val a: l_2, @JvmField val b: Long, @JvmField val c: k_2?, @JvmField val d: i_2?, @JvmField val e: j?,
    @JvmField val f: r_2?, @JvmField val g: String?, @JvmField val h: Long, @JvmField val i: a_2?, @JvmField val j: o_2?,
    @JvmField val k: b_2?, @JvmField val l: Long, @JvmField val m: r2.j?, @JvmField val n: f1.m0_2?, @JvmField val o: Any?,
    @JvmField val p: h1.g_2?,
)
