// Stand-in for Kotlin's EmptyList under its obfuscated name; d is its instance.
package t5

object t_2 {
    @JvmField
    val d: List<Nothing> = emptyList()
}
