// Stands for Compose's ParagraphStyle (androidx.compose.ui.text.ParagraphStyle), its nine fields in declaration order.
package g2

/** a text align, b text direction, c line height (packed), d indent, e platform style, f line-height style, g line break, h hyphens, i motion. */
class s_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: r2.p_2?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: r2.q_2?,
)
