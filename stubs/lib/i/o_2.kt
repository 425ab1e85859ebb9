// Stand-in for AppCompatDelegate's static side (i.o_2): k is setApplicationLocales.
package i

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object o_2 {
    @JvmStatic
    fun k(locales: LocaleListCompat) = AppCompatDelegate.setApplicationLocales(locales)
}
