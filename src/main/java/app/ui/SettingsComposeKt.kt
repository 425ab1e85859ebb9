/*
 * Gives non-composable callers entry points to the settings selectors and the info row: each
 * method wraps one composable call in a lambda and hands it to run with the caller's composer and
 * change flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.login.appearanceSelector
import app.login.infoRow
import app.login.languageSelector
import app.login.orderTypeSelector
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderType
import app.settings.OrderTypeSettings

/** The settings composables in their compiled form, as their restart blocks (ComposeLambda kinds 5-8) call them. */
@Suppress("UNCHECKED_CAST")
object SettingsComposeKt {
    /**
     * onChange returns Any?, so it is wrapped in a lambda here, while languageSelector gets its
     * callback as is.
     */
    fun appearanceSelector(appearance: AppearanceSetting, onChange: (AppearanceSetting) -> Any?, composer: Composer, changed: Int) =
        run(composer, changed) { appearanceSelector(appearance) { onChange(it) } }

    fun languageSelector(language: Language, onChange: (Language) -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { languageSelector(language, onChange) }

    fun orderTypeSelector(orderTypes: OrderTypeSettings, onChange: (OrderType, Boolean) -> Any?, composer: Composer, changed: Int) =
        run(composer, changed) { orderTypeSelector(orderTypes) { type, enabled -> onChange(type, enabled) } }

    fun infoRow(label: String, value: String, composer: Composer, changed: Int) = run(composer, changed) { infoRow(label, value) }

    /**
     * The unchecked cast invokes the composable block as a function of composer and flags, so it
     * joins the caller's composition.
     */
    private fun run(composer: Composer, changed: Int, block: @Composable () -> Unit) =
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
