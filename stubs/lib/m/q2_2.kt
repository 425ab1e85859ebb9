// Stand-in for AppCompat's TintInfo under its obfuscated name: a has-mode, b has-list, c the list, d the mode.
package m

import androidx.appcompat.widget.TintInfo

class q2_2(@JvmField val kind: Int) {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null

    fun toTintInfo() = TintInfo().also {
        it.mHasTintMode = a
        it.mHasTintList = b
        it.mTintList = c as android.content.res.ColorStateList?
        it.mTintMode = d as android.graphics.PorterDuff.Mode?
    }
}
