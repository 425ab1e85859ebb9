/*
 * Writes one order-type visibility change to the board's preferences store by passing
 * toggleOrderType's result to DataStore edit.
 */
package app.login

import androidx.datastore.preferences.core.edit
import app.data.toggleOrderType
import app.settings.OrderType

class BoardLoadSuspend(
    private val owner: BoardViewModel,
    private val request: OrderType,
    private val force: Boolean,
) {
    suspend fun run() {
        owner.settings.dataStore.edit(toggleOrderType(request, force))
    }
}
