// Stands for Compose's text Locale (androidx.compose.ui.text.intl.Locale) over a platform Locale.
package n2

import androidx.compose.ui.text.intl.Locale

class a_2(platformLocale: java.util.Locale) {
    @JvmField
    val locale = Locale(platformLocale.toLanguageTag())
}
