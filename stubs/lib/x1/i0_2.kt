// Stand-in for Compose's LayoutNodeLayoutDelegate (internal to Compose); a is its layout node.
package x1

interface i0_2 {
    val a: z_2
}
