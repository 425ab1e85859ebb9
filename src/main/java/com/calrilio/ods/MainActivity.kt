package com.calrilio.ods

import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.main.AppContainer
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
import storage.DataStoreWrapper

class MainActivity : i_2() {

    /**
     * Runs in the initializer, so the registration exists before onCreate.
     */
    init {
        (g.d as f_2).f("androidx:appcompat", a_2(this))
        g(h_2(this))
    }

    private var networkCallbackRegistered = false
    val appState: AppContainer by lazy { ServiceFactory(this).get() }

    private val connectivityManager by lazy { getSystemService(ConnectivityManager::class.java) }
    private val stateCache = NetworkTracker(1)
    private val networkCallback = NetworkStateCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            awaitInitialData(appState.settingsStore)
        }
    }

    override fun onDestroy() {
        // The flag keeps unregister to a single call, made only after a registration.
        if (networkCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
        // Cleared while holding the stateCache lock itself.
        synchronized(stateCache) { stateCache.entries.clear() }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val session = appState.session
        // With no session, the realtime client is not started.
        if (session != null) {
            session.realtimeClient.start()
        }
    }

    private suspend fun awaitInitialData(dataStoreWrapper: DataStoreWrapper) {
        // Suspends until the store emits once, then applies that language tag.
        val data = dataStoreWrapper.settings.first()
        o_2.k(e3.f_2.a(data.localeSettings.languageTag))
    }
}
