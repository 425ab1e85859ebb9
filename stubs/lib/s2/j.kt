// Stand-in for Compose's packed IntOffset equality under an obfuscated name.
package s2

object j {
    @JvmStatic
    fun a(offset: Long, other: Long): Boolean = offset == other
}
