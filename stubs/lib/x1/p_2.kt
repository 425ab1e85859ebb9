// Stands for Compose's NodeCoordinator: M its tail node, f its packed size, U localToRoot on a packed offset.
package x1

interface p_2 {
    val M: y0.p_2
    val f: Long

    fun U(relativeToLocal: Long): Long
}
