// Stand-in for AndroidX ViewCompat's background-tint accessors under an obfuscated name (g, h get; q, r set).
package i3

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.ViewCompat

object e0_2 {
    @JvmStatic
    fun g(view: View): ColorStateList? = ViewCompat.getBackgroundTintList(view)

    @JvmStatic
    fun h(view: View): PorterDuff.Mode? = ViewCompat.getBackgroundTintMode(view)

    @JvmStatic
    fun q(view: View, tint: ColorStateList?) = ViewCompat.setBackgroundTintList(view, tint)

    @JvmStatic
    fun r(view: View, mode: PorterDuff.Mode?) = ViewCompat.setBackgroundTintMode(view, mode)
}
