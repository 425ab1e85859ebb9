// Stand-in for kotlinx.coroutines' internal NO_VALUE marker of shared flows under an obfuscated name.
package s6

object c0_2 {
    @JvmField
    val a = Any()
}
