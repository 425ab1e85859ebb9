// Stand-in for Compose's PointerInputEvent (internal to Compose): its uptime, e the pointers (r1.t_2) and the
// platform event.
package d0

class r_2(@JvmField val uptime: Long, @JvmField val e: List<*>, @JvmField val motionEvent: Any?)
