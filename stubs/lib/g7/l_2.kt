// Stand-in for a merged class of Kotlin and Compose helpers under an obfuscated name; D is listOf(element).
package g7

object l_2 {
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)
}
