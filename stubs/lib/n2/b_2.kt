// Stands for Compose's text LocaleList (androidx.compose.ui.text.intl.LocaleList) of n2.a_2 locales.
package n2

import androidx.compose.ui.text.intl.LocaleList

class b_2(items: List<a_2>) {
    @JvmField
    val list = LocaleList(items.map { it.locale })
}
