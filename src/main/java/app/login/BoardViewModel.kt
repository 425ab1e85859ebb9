package app.login

import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderTypeFilter
import app.settings.OrderTypeSettings
import com.calrilio.ods.realtime.RealtimeRefresher
import com.calrilio.ods.realtime.RestaurantConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.Closeable

class BoardViewModel(
    private val dispatcher: DeliveryDispatcher,
    private val source: OrderRepository,
    val settings: OrderTypeSettingsRepository,
    private val realtime: RestaurantConnection,
    private val scope: CoroutineScope,
    private val sessionManager: SessionManager,
) : Closeable {
    private var refreshJob: Job? = null
    private var closed = false
    /**
     * The board starts empty and loading, with default settings, until the first load finishes.
     */
    private val _state = MutableStateFlow(
        BoardUiState(
            emptyList(),
            OrderTypeSettings(true, true, true, true, Language.ENGLISH, AppearanceSetting.NIGHT),
            loading = true,
            refreshFailed = false,
            offline = false,
            showSettings = false,
        ),
    )
    val state: StateFlow<BoardUiState> = _state.asStateFlow()
    /**
     * Unfiltered result of the last successful load; state.orders holds only the filtered view.
     */
    private var orders: List<OngoingOrder> = emptyList()
    private val refresher = RealtimeRefresher(scope, ::load)
    /**
     * Launched after _state and orders are initialized, because load() reads both as soon as it
     * runs.
     */
    private val loadJob: Job = scope.launch { load() }

    fun setOffline(offline: Boolean) {
        _state.update { it.copy(offline = offline) }
    }

    private suspend fun load() {
        // Only show the loading indicator when there is nothing on the board yet.
        _state.update { it.copy(loading = orders.isEmpty(), refreshFailed = false) }
        source.loadOngoingOrders(dispatcher)
            .onSuccess { loaded ->
                orders = loaded
                _state.update {
                    it.copy(
                        orders = OrderTypeFilter.filter(orders, it.settings),
                        loading = false,
                        refreshFailed = false,
                    )
                }
            }
            .onFailure { error ->
                if (error is ApiException && error.code == 401) {
                    // A 401 clears the spinner without setting refreshFailed and hands control to
                    // the session manager.
                    _state.update { it.copy(loading = false) }
                    sessionManager.onUnauthorized()
                } else {
                    // Other failures leave the previous orders on screen and only raise the
                    // refreshFailed flag.
                    _state.update { it.copy(loading = false, refreshFailed = true) }
                }
            }
    }

    override fun close() {
        refreshJob?.cancel()
        loadJob.cancel()
        refresher.close()
        // Reading and clearing the session under the lock means two close calls never disconnect
        // one client twice.
        synchronized(realtime) {
            val session = realtime.session
            realtime.session = null
            if (session != null) {
                session.client.disconnect()
            }
        }
        closed = false
    }
}
