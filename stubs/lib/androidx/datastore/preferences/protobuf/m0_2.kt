// Stand-in for R8-outlined string steps (obfuscated m0_2): c a hashCode step, (acc + s.hashCode()) * multiplier;
// e a message with a number appended.
package androidx.datastore.preferences.protobuf

object m0_2 {
    @JvmStatic
    fun c(acc: Int, multiplier: Int, s: String): Int = (acc + s.hashCode()) * multiplier

    @JvmStatic
    fun e(value: Int, message: String): String = message + value
}
