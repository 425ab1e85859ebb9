/*
 * Runs the activity's lifecycle work. onCreate launches a bootstrap coroutine, and onStart
 * restarts the board session's realtime feed when a session exists. onDestroy unregisters the
 * network callback if it was registered and clears the tracked networks. AppContainer and
 * ConnectivityManager are each created lazily through ServiceFactory on first use.
 */
package com.calrilio.ods

import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.data.PreferencesRepository
import app.main.AppContainer
import app.ui.ActivityBootstrapCoroutine
import app.main.NetworkStateCallback
import app.main.ServiceFactory
import g4.a_2
import g4.f_2
import i.h_2
import i.i_2
import i.o_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.dortavo.NetworkTracker

class MainActivity : i_2() {

    init {
        (g.d as f_2).f("androidx:appcompat", a_2(this))
        g(h_2(this))
    }

    /**
     * Guards the unregister call in onDestroy; it is reset afterwards so a second pass does not
     * unregister again.
     */
    internal var networkCallbackRegistered = false
    val appState: AppContainer by lazy { ServiceFactory(this, 1)() as AppContainer }

    /**
     * This is a Lazy object read through .value, so the service is fetched only on first access.
     */
    internal val connectivityManager = lazy { ServiceFactory(this, 0)() as ConnectivityManager }
    internal val stateCache = NetworkTracker(1)
    internal val networkCallback = NetworkStateCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            ActivityBootstrapCoroutine(this@MainActivity, 2)(this)
        }
    }

    override fun onDestroy() {
        if (networkCallbackRegistered) {
            connectivityManager.value.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
        // Cleared under the stateCache lock whether or not the callback was registered.
        synchronized(stateCache) { stateCache.networks.clear() }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val session = appState.boardViewModel
        if (session != null) {
            session.realtime.start()
        }
    }

    internal suspend fun awaitInitialData(preferences: PreferencesRepository) {
        // Suspends until the settings flow emits once, then uses only the language tag of that
        // first value.
        val data = preferences.settings.first()
        o_2.k(e3.f_2.a(data.language.tag))
    }
}
