@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for AndroidX collection's ContainerHelpers under its obfuscated name; b is binarySearch.
package q

import androidx.collection.internal.binarySearch

object a_2 {
    @JvmStatic
    fun b(array: LongArray, size: Int, value: Long): Int = binarySearch(array, size, value)
}
