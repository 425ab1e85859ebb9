// Stands for Compose's Modifier.Node: d the node itself, p whether it is attached, and the layout node it sits on.
package y0

interface p_2 {
    val d: p_2
    val p: Boolean
    val layoutNode: x1.z_2
}
