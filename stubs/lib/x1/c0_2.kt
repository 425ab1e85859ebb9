// Stands for Compose's node helpers R8 merged: u is requireLayoutNode.
package x1

object c0_2 {
    @JvmStatic
    fun u(node: Any): z_2 = (node as y0.p_2).d.layoutNode
}
