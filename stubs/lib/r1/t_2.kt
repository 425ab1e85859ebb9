// Stand-in for Compose's PointerInputEventData (internal to Compose): a id, b uptime, c position on screen,
// d position, e down, f pressure, g type, h issues enter/exit, i historical, j scroll delta, k original position.
package r1

class t_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Boolean,
    @JvmField val f: Float,
    @JvmField val g: Int,
    @JvmField val h: Boolean,
    @JvmField val i: List<*>,
    @JvmField val j: Long,
    @JvmField val k: Long,
)
