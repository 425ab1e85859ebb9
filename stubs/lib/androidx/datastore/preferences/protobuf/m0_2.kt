// Stand-in for an R8-outlined hashCode step (obfuscated m0_2): (acc + s.hashCode()) * multiplier.
package androidx.datastore.preferences.protobuf

object m0_2 {
    @JvmStatic
    fun c(acc: Int, multiplier: Int, s: String): Int = (acc + s.hashCode()) * multiplier
}
