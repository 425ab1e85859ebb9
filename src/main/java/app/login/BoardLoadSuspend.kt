package app.login

import androidx.datastore.preferences.core.edit

class BoardLoadSuspend(
    private val owner: BoardViewModel,
    private val request: BoardLoadRequest,
    private val force: Boolean,
) {
    /**
     * Applies toggleOrderType for this request inside one DataStore edit transaction.
     */
    suspend fun run() {
        owner.settings.dataStore.edit(toggleOrderType(request, force))
    }
}
