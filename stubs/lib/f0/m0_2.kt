// Stand-in for a Compose text-field gesture listener under an obfuscated name; a takes a tap position (packed Offset).
package f0

fun interface m0_2 {
    fun a(position: Long)
}
