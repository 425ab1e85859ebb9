// Stands for Kotlin's text helpers R8 merged: l0 is CharSequence.contains(char).
package n6

object e_2 {
    @JvmStatic
    fun l0(text: CharSequence, char: Char): Boolean = text.contains(char)
}
