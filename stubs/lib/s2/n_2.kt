// Stand-in for Compose's TextUnitType equality on packed types under an obfuscated name.
package s2

object n_2 {
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
