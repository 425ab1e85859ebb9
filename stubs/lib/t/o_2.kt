// Stand-in for a Compose drag state under an obfuscated name: a starts a drag from a pointer position, b ends it.
package t

interface o_2 {
    suspend fun a(start: Any?)

    fun b()
}
