// Stand-in for Compose's PointerInputData (internal to Compose): a uptime, b position on screen, c down.
package r1

class s_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)
