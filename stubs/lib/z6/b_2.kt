// Stand-in for OkHttp's internal Util under its obfuscated name; k is immutableListOf, v toImmutableList.
package z6

import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

object b_2 {
    @JvmStatic
    fun <T> k(vararg elements: T): List<T> = immutableListOf(*elements)

    @JvmStatic
    fun <T> v(list: List<T>): List<T> = list.toImmutableList()
}
