// Stand-in for AndroidX's MutableScatterSet under its obfuscated name, over the served one: a add, j remove,
// g isEmpty.
package p

import androidx.collection.MutableScatterSet

class a0_2<E> {
    private val set = MutableScatterSet<E>()

    fun a(element: E): Boolean = set.add(element)

    fun j(element: E): Boolean = set.remove(element)

    fun g(): Boolean = set.isEmpty()
}
