/*
 * Runs the settings screen inside a composition that a non-composable caller already drives,
 * passing that caller's composer and change flags through.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderType
import app.settings.OrderTypeSettings

/** AppRoot's settings branch (named BoardScreen there): settingsScreen, run with AppRoot's composer. */
object BoardScreen {
    @Suppress("UNCHECKED_CAST")
    fun show(
        orderTypes: OrderTypeSettings,
        onBack: () -> Unit,
        onOrderTypeChange: (OrderType, Boolean) -> Unit,
        onLanguageChange: (Language) -> Unit,
        signOutDialog: () -> Unit,
        storeName: String,
        storeCode: String,
        onAppearanceChange: (AppearanceSetting) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The unchecked cast treats the composable lambda as a function of composer and change
        // flags, so invoking it adds settingsScreen to the caller's composition with the captured
        // arguments.
        val block: @Composable () -> Unit = {
            settingsScreen(
                orderTypes, onBack, onOrderTypeChange, onLanguageChange, signOutDialog, storeName, storeCode,
                onAppearanceChange,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
