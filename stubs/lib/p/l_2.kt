@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for AndroidX's LongSparseArray under its obfuscated name, over the served one: e keys, f values, g size,
// c put, d remove.
package p

import androidx.collection.LongSparseArray

class l_2<E>(initialCapacity: Int = 10) {
    private val array = LongSparseArray<E>(initialCapacity)

    val e: LongArray get() = array.keys
    val f: Array<Any?> get() = array.values
    val g: Int get() = array.size

    fun c(key: Long, value: E) = array.put(key, value)

    fun d(key: Long) = array.remove(key)
}
