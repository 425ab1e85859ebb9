// Stand-in for Compose's MutableVector list view (internal to Compose): d is the vector behind it (f its size,
// d its content); the vector's m() is isNotEmpty, l() isEmpty and o removeAt.
package o0

interface a_2<T> {
    val d: Vector<T>

    fun get(index: Int): T

    interface Vector<T> {
        val d: Array<Any?>
        val f: Int

        fun m(): Boolean

        fun l(): Boolean

        fun o(index: Int): T
    }
}
