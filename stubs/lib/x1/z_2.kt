// Stand-in for Compose's LayoutNode (internal to Compose): u() its children, m() its child list, z its layout
// delegate (s the measure-pass delegate: j the previous and k the current place order, l the usage, n0() marks it
// unplaced, s_3 its alignment lines with c the dirty flag), y its node chain (c the outer and d the inner coordinator).
package x1

import o0.a_2

interface z_2 {
    val z: LayoutDelegate
    val y: NodeChain

    fun u(): a_2.Vector<Any?>

    fun m(): Any

    interface LayoutDelegate {
        val s: PassDelegate?
    }

    interface PassDelegate {
        var j: Int
        var k: Int
        var l: Int
        val s_3: AlignmentLines

        fun n0()
    }

    interface AlignmentLines {
        var c: Boolean
    }

    interface NodeChain {
        val c: Any?
        val d: Any?
    }
}
