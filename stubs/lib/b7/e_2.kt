// Stand-in for a library constant holder under an obfuscated name; h is the initial value of kind 28's holder.
package b7

object e_2 {
    @JvmField
    val h = Any()
}
