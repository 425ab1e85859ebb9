// Stand-in for Compose's TextUnit accessors on the packed value under an obfuscated name: b the type bits, c the value.
package s2

object m_2 {
    @JvmStatic
    fun b(textUnit: Long): Long = textUnit and 0xff00000000L

    @JvmStatic
    fun c(textUnit: Long): Float = Float.fromBits(textUnit.toInt())
}
