package app.main

import android.net.ConnectivityManager
import android.net.Network
import com.calrilio.ods.MainActivity
import kotlinx.coroutines.flow.update

/**
 * Tracks the live networks of [MainActivity]; the first network to appear brings the
 * session back online, the last one to go takes it offline.
 */
class NetworkStateCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val tracker = activity.stateCache
        // add returns false for a network already tracked, so a repeated callback never counts as
        // coming online; size 1 means it is the first.
        val becameOnline = synchronized(tracker) {
            tracker.networks.add(network) && tracker.networks.size == 1
        }
        // Session updates run outside the lock.
        if (becameOnline) {
            activity.appState.boardViewModel?.setOffline(false)
            activity.appState.boardViewModel?.let { session ->
                session.uiState.update { it.copy(refreshFailed = false) }
                session.realtime.reconnect()
            }
        }
    }

    override fun onLost(network: Network) {
        val tracker = activity.stateCache
        // remove returns false for an untracked network, so losing it never takes the session
        // offline.
        val wentOffline = synchronized(tracker) {
            tracker.networks.remove(network) && tracker.networks.isEmpty()
        }
        if (wentOffline) {
            activity.appState.boardViewModel?.setOffline(true)
        }
    }
}
