// Stand-in for Compose's border modifier node (internal to Compose); r is its shape.
package t

interface g_2 {
    val r: f1.n0_2
}
