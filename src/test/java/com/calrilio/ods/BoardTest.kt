/*
 * AppRootTest gives each test an ApiServer, a new AppContainer held in Compose state, cleared
 * settings and a saved demo session, and start() composes AppRoot keyed on that container, so that
 * restart() swaps in a fresh one and rebuilds the tree. The order of steps in signIn matters: the
 * URL property is set before the container is built, and app is only readable after restart().
 * BoardTest then checks the board against the server: sections and page rotation, Retry after a
 * failed load, the periodic refresh, sign-out on an unknown token and a failed load on a repeated
 * anchor.
 */
package com.calrilio.ods

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.Session
import app.main.AppContainer
import app.ui.util.ComposeHelpers
import com.calrilio.ods.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in app root (AuthGate) against the stand-in API server, with fresh settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
abstract class AppRootTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    val api = ApiServer()
    /**
     * Held in Compose state, so a container swapped in by restart() recomposes the root.
     */
    private val apps = mutableStateOf<AppContainer?>(null)
    /**
     * Throws a NullPointerException until restart() has set a container.
     */
    val app get() = apps.value!!

    @Before
    fun signIn() {
        System.setProperty("ods.api.url", api.url)
        restart()
        clearSettings()
        app.sessionStore.save(Session(api.tokenFor(ApiServer.DEMO_USER), "u1", "s1", "Demo Kitchen", "DK01"))
    }

    @After
    fun stop() {
        clearSettings()
        api.stop()
    }

    /** The DataStore outlives a Robolectric test in this JVM: each test starts and leaves it at the defaults. */
    private fun clearSettings() = runBlocking { app.preferences.dataStore.edit { it.clear() } }

    /**
     * key(app) drops all remembered state whenever the container changes.
     */
    fun start() = rule.setContent { key(app) { ComposeHelpers.AppRoot(app, currentComposer, 0) } }

    /** A new container reads the saved session and settings again, as the next start does. */
    fun restart() {
        apps.value = AppContainer(ApplicationProvider.getApplicationContext())
    }

    /**
     * Waits up to 5 s until some node shows the text, or until none does when present is false;
     * the rule throws on timeout.
     */
    fun waitFor(text: String, present: Boolean = true) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    fun waitForRetry(present: Boolean) = rule.waitUntil(5000) {
        rule.onAllNodesWithContentDescription("Retry").fetchSemanticsNodes().isNotEmpty() == present
    }
}

class BoardTest : AppRootTest() {
    @Test
    fun showsServerOrdersInSectionsAndRotatesPages() {
        (1..100).forEach { api.putOngoing("n$it") }
        api.putOngoing("n101", prepare = "ready")
        start()
        waitFor("M15")
        // 101 orders are added here, so the other 5 of the 106 come from the server itself.
        assertEquals(106, app.boardViewModel!!.state.value.orders.size)
        // Orders left of the midpoint are in the first section, and those at or right of it are in
        // the second.
        val ready = rule.onRoot().getBoundsInRoot().right / 2
        listOf("12", "M15", "P31").forEach { assertTrue(rule.onNodeWithText(it).getBoundsInRoot().left < ready) }
        listOf("A07", "M16", "n101").forEach { assertTrue(rule.onNodeWithText(it).getBoundsInRoot().left >= ready) }
        rule.onNodeWithContentDescription("Settings").assertExists()
        rule.onNodeWithContentDescription("Retry").assertDoesNotExist()
        // After ten seconds the page rotates and order 12 leaves the screen.
        rule.mainClock.advanceTimeBy(10_000)
        waitFor("12", present = false)
    }

    @Test
    fun failedLoadShowsRetryAndRetryReloads() {
        // Only the first load fails, so the Retry tap is served normally.
        api.failNext()
        start()
        waitForRetry(true)
        rule.onAllNodesWithText("12").assertCountEquals(0)
        rule.onNodeWithContentDescription("Retry").performClick()
        waitFor("12")
        waitForRetry(false)
    }

    @Test
    fun periodicRefreshPicksUpNewOrder() {
        start()
        waitFor("12")
        api.putOngoing("n1", type = "takeaway", label = "T99")
        // Thirty seconds of clock time triggers the next refresh, which brings in T99.
        rule.mainClock.advanceTimeBy(30_000)
        waitFor("T99")
    }

    @Test
    fun unauthorizedLoadSignsOut() {
        // The server does not know this token, so the first load is refused and the session is
        // cleared.
        app.sessionStore.save(Session("unknown", "u1", "s1", "Demo Kitchen"))
        start()
        waitFor("Sign in")
        assertEquals(null, app.sessionStore.currentSession())
    }

    @Test
    fun repeatedDeliveryAnchorFailsTheLoad() {
        api.repeatedAnchor = "x"
        start()
        waitForRetry(true)
    }
}
