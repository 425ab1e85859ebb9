/*
 * Snapshot the board screen draws: filtered orders, settings, and loading, failure, offline and
 * settings-panel flags.
 */
package app.login

import app.settings.OrderTypeSettings

data class BoardUiState(
    val orders: List<OngoingOrder>,
    val settings: OrderTypeSettings,
    val loading: Boolean,
    val refreshFailed: Boolean,
    val offline: Boolean,
    val showSettings: Boolean,
)
