// Stand-in for androidx.core.os.LocaleListCompat's static side (e3.f_2): a is forLanguageTags.
package e3

import androidx.core.os.LocaleListCompat

object f_2 {
    @JvmStatic
    fun a(tags: String): LocaleListCompat = LocaleListCompat.forLanguageTags(tags)
}
