/*
 * Holds the order board's state: it loads ongoing orders for the session through the repository,
 * keeps the unfiltered list privately and publishes a filtered copy in uiState. Construction
 * starts a first load and a settings coroutine, and the refresher runs load again whenever refresh
 * is called. applySettings re-filters the kept list without reloading, while updateOrderType
 * writes to the preferences store and leaves uiState alone. close cancels the jobs and the
 * refresher and detaches the realtime client's current session.
 */
package app.login

import androidx.lifecycle.SuspendLambdaContinuation
import app.auth.Session
import app.data.OrderRepository
import app.data.PreferencesRepository
import app.main.BoundFunctionReference
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderType
import app.settings.OrderTypeFilter
import app.settings.OrderTypeSettings
import app.ui.ActivityBootstrapCoroutine
import com.calrilio.ods.network.ApiException
import com.calrilio.ods.realtime.RealtimeClient
import com.calrilio.ods.realtime.RealtimeRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.Closeable

class BoardViewModel(
    private val dispatcher: Session,
    private val source: OrderRepository,
    val settings: PreferencesRepository,
    val realtime: RealtimeClient,
    val scope: CoroutineScope,
    private val onUnauthorized: () -> Unit,
) : Closeable {
    /** The 30-second refresh loop, launched with the realtime connection. */
    var job: Job? = null
    /** Set once the realtime connection and the refresh loop are started for this board. */
    var started = false
    /**
     * Set to true only at the very end of close.
     */
    private var closed = false
    /**
     * Starts with loading true, no orders and default settings with all four flags on, English and
     * night appearance, until load and saved settings replace them.
     */
    val uiState = MutableStateFlow(
        BoardUiState(
            emptyList(),
            OrderTypeSettings(true, true, true, true, Language.ENGLISH, AppearanceSetting.NIGHT),
            loading = true,
            refreshFailed = false,
            offline = false,
            showSettings = false,
        ),
    )
    val state: StateFlow<BoardUiState> = uiState.asStateFlow()
    /**
     * Last successful load, unfiltered, so a settings change can re-filter without a network call;
     * stays empty until the first success, which is what drives the loading flag in load.
     */
    private var orders: List<OngoingOrder> = emptyList()
    /**
     * Runs load each time refresh requests it; closed in close.
     */
    val refresher = RealtimeRefresher(scope, ::load)
    /**
     * Launched after uiState and orders are initialized, because load() reads both as soon as it
     * runs.
     */
    private val loadJob: Job = scope.launch { load() }
    /** Applies every saved settings change to the board until [close]. */
    private val settingsJob: Job = scope.launch { ActivityBootstrapCoroutine(this@BoardViewModel, 4).invoke(this) }

    fun setOffline(offline: Boolean) {
        uiState.update { it.copy(offline = offline) }
    }

    fun setVisible(type: OrderType, enabled: Boolean) {
        BoundFunctionReference(this, 0).invoke(type, enabled)
    }

    /**
     * Suspends until the preferences edit completes, passing enabled as the force argument;
     * uiState is not touched here.
     */
    suspend fun updateOrderType(type: OrderType, enabled: Boolean) {
        BoardLoadSuspend(this, type, enabled).run()
    }

    fun setLanguage(language: Language) {
        scope.launch(block = SuspendLambdaContinuation(this, language, null, 16) as suspend CoroutineScope.() -> Unit)
    }

    fun setAppearance(appearance: AppearanceSetting) {
        scope.launch(block = SuspendLambdaContinuation(this, appearance, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    fun refresh() {
        refresher.request()
    }

    /** New settings re-filter the last loaded orders. */
    fun applySettings(settings: OrderTypeSettings) {
        // Filters the full kept list rather than the displayed one, so a type switched back on
        // reappears at once.
        uiState.update { it.copy(settings = settings, orders = OrderTypeFilter.filter(orders, settings)) }
    }

    private suspend fun load() {
        // Only show the loading indicator when there is nothing on the board yet.
        uiState.update { it.copy(loading = orders.isEmpty(), refreshFailed = false) }
        // Exactly one of the onSuccess or onFailure branches runs for the returned result.
        source.loadOngoingOrders(dispatcher)
            .onSuccess { loaded ->
                orders = loaded
                // Filters with the settings held in the state at update time, so a settings change
                // made while loading is still applied.
                uiState.update {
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
                    // onUnauthorized.
                    uiState.update { it.copy(loading = false) }
                    onUnauthorized()
                } else {
                    // Any other failure keeps the previous orders on screen, so a failed refresh
                    // after a good load shows the old list with refreshFailed true.
                    uiState.update { it.copy(loading = false, refreshFailed = true) }
                }
            }
    }

    /**
     * Jobs are cancelled first so no load or settings update runs during teardown; job is
     * null-safe because the refresh loop may never have started.
     */
    override fun close() {
        job?.cancel()
        loadJob.cancel()
        settingsJob.cancel()
        refresher.close()
        // Locks on the shared realtime client so reading and clearing current happen as one step,
        // and the session is detached before its client is disconnected.
        synchronized(realtime) {
            val session = realtime.current
            realtime.current = null
            if (session != null) {
                session.client?.disconnect()
            }
        }
        closed = true
    }
}
