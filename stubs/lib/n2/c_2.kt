// Stands for Compose's cached current LocaleList: a the cache; b the platform list and c the list built from it, d the lock.
package n2

import android.os.LocaleList
import l2.q_2

class c_2 {
    @JvmField
    var b: LocaleList? = null

    @JvmField
    var c: b_2? = null

    @JvmField
    val d = q_2()

    companion object {
        @JvmField
        val a = c_2()
    }
}
