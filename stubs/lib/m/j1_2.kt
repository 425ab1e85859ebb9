// Stand-in for AppCompat's DrawableUtils under its obfuscated name; b is parseTintMode.
package m

import android.graphics.PorterDuff
import androidx.appcompat.widget.DrawableUtils

object j1_2 {
    @JvmStatic
    fun b(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = DrawableUtils.parseTintMode(value, defaultMode)
}
