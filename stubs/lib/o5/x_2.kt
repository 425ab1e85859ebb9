// Stand-in for Kotlin's Unit holder under an obfuscated name; a_3 is the Unit value.
package o5

object x_2 {
    @JvmField
    val a_3: Unit = Unit
}
