// Stand-in for Compose's tap detector defaults under an obfuscated name; a is NoPressGesture, a press handler that
// does nothing.
package v

object o1_2 {
    @JvmField
    val a: suspend (Any?, Long) -> Unit = { _, _ -> }
}
