// Stand-in for Compose's MeasurePassDelegate (internal to Compose): z its owner delegate (j the next place order,
// a the layout node), o() its inner coordinator (N its lookahead delegate).
package x1

interface e0_2 {
    val z: Owner

    fun o(): Coordinator

    interface Owner {
        var j: Int
        val a: z_2
    }

    interface Coordinator {
        val N: y0_2.Lookahead?
    }
}
