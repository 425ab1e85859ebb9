/*
 * Runs MainActivity with a saved session against ApiServer, RealtimeServer and a shadowed,
 * validated network. It checks that a publication reloads the board, that disconnect code 4004
 * signs out and drops the realtime client, and that going offline and back shows and then clears
 * Offline and Retry. Field order carries the setup: both server URLs and the session are set while
 * the test instance is built, before the rule launches the activity.
 */
package com.calrilio.ods

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.auth.Session
import app.data.SessionStore
import com.calrilio.ods.server.ApiServer
import com.calrilio.ods.server.RealtimeServer
import io.github.centrifugal.centrifuge.ClientState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Refresh, offline and the realtime side of sign-out: the signed-in app against the stand-in servers. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RealtimeOfflineTest {
    private val api = ApiServer().also { System.setProperty("ods.api.url", it.url) }
    private val realtime = RealtimeServer(api).also { System.setProperty("ods.realtime.url", it.url) }
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Callbacks are enabled so that the app's network callback is registered and can be counted at
     * the end; the session is saved here, during construction, before the activity starts.
     */
    private val network = shadowOf(cm).apply {
        setNetworkCallbacksEnabled(true)
        setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
        SessionStore(app).save(Session(api.tokenFor(ApiServer.DEMO_USER), "u1", "s1", "Demo Kitchen"))
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun stop() { realtime.stop(); api.stop() }

    private fun shows(matcher: SemanticsMatcher, shown: Boolean = true) =
        rule.waitUntil(20_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == shown }

    /**
     * The board is ready once order 12 shows and exactly one realtime connection is open.
     */
    private fun board() { shows(hasText("12")); rule.waitUntil(20_000) { realtime.connections == 1 } }

    @Test fun publicationShowsNewOrder() {
        board()
        rule.activity.appState.boardViewModel!!.job!!.cancel() // no 30 s refresh: only realtime can reload
        api.putOngoing("n1", label = "N77")
        shows(hasText("N77"))
    }

    @Test fun code4004SignsOut() {
        board()
        // After a 4004 disconnect the Account field of the login returns, and both the session and
        // the client are gone.
        realtime.disconnect(4004)
        shows(hasText("Account"))
        assertEquals(null to null, SessionStore(app).currentSession() to rule.activity.appState.realtimeClient.current)
    }

    @Test fun offlineAndBack() {
        board()
        api.failNext()
        // The publication makes the app reload, and failNext makes that reload fail, so Retry
        // shows.
        realtime.publish(RealtimeServer.channelOf("s1"), """{"type":"order_updated"}""")
        shows(hasContentDescription("Retry"))
        // Unlike 4004, this code leaves the app signed in, and it reconnects further down.
        realtime.disconnect(4500)
        val client = rule.activity.appState.realtimeClient.current!!.client!!
        // Reflection reaches the Centrifuge Client held in the private field client, so its state
        // can be read.
        val served = client.javaClass.getDeclaredField("client").apply { isAccessible = true }.get(client) as io.github.centrifugal.centrifuge.Client
        rule.waitUntil(20_000) { served.state == ClientState.DISCONNECTED }
        // The network goes offline only after the client has disconnected.
        network.setDefaultNetworkActive(false)
        shows(hasText("Offline"))
        network.setDefaultNetworkActive(true)
        shows(hasText("Offline"), false)
        shows(hasContentDescription("Retry"), false)
        rule.waitUntil(20_000) { realtime.connections == 1 }
        // Exactly one callback is registered while the activity lives, and closing the activity
        // removes it.
        assertEquals(1, network.networkCallbacks.size)
        rule.activityRule.scenario.close()
        assertEquals(0, network.networkCallbacks.size)
    }
}
