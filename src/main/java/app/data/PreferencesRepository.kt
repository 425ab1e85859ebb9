package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderType
import app.settings.OrderTypeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The one preferences file of the app; the delegate keeps a single DataStore per process. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

private val APPEARANCE = stringPreferencesKey("appearance")
private val LANGUAGE = stringPreferencesKey("language")

private fun orderTypeKey(type: OrderType) = booleanPreferencesKey("order_type_" + type.name.lowercase())

/** The board settings kept in [dataStore]; an unset value reads as its default. */
class PreferencesRepository(val dataStore: DataStore<Preferences>) {
    val settings: Flow<OrderTypeSettings> = dataStore.data.map { prefs ->
        OrderTypeSettings(
            prefs[orderTypeKey(OrderType.DINE_IN)] ?: true,
            prefs[orderTypeKey(OrderType.TAKEAWAY)] ?: true,
            prefs[orderTypeKey(OrderType.DELIVERY)] ?: true,
            prefs[orderTypeKey(OrderType.PICKUP)] ?: true,
            Language.entries.firstOrNull { it.code == prefs[LANGUAGE] } ?: Language.ENGLISH,
            AppearanceSetting.entries.firstOrNull { it.name == prefs[APPEARANCE] } ?: AppearanceSetting.NIGHT,
        )
    }
}

/** Edit that shows ([enabled]) or hides one order type. */
fun toggleOrderType(type: OrderType, enabled: Boolean): suspend (MutablePreferences) -> Unit =
    { it[orderTypeKey(type)] = enabled }

/** Edit that saves the appearance. */
fun selectAppearance(appearance: AppearanceSetting): suspend (MutablePreferences) -> Unit =
    { it[APPEARANCE] = appearance.name }

/** Edit that saves the language. */
fun selectLanguage(language: Language): suspend (MutablePreferences) -> Unit =
    { it[LANGUAGE] = language.code }
