// Stand-in for Compose's layout owner (internal to Compose): t0() its snapshot observer, whose n() runs the pending
// placement.
package x1

interface n0_2 {
    fun t0(): Observer

    interface Observer {
        fun n()
    }
}
