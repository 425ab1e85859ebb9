@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for AndroidX's MutableScatterMap under its obfuscated name, over the served one: a metadata, b keys,
// c values, d findInsertIndex, e get, g remove, h removeValueAt.
package p

import androidx.collection.MutableScatterMap

class x_2<K, V> {
    private val map = MutableScatterMap<K, V>()

    val a: LongArray get() = map.metadata
    val b: Array<Any?> get() = map.keys
    val c: Array<Any?> get() = map.values

    fun d(key: K): Int = map.findInsertIndex(key)

    fun e(key: K): V? = map[key]

    fun g(key: K): V? = map.remove(key)

    fun h(index: Int): V? = map.removeValueAt(index)
}
