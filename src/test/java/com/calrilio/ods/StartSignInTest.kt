/*
 * Drives MainActivity through the login form against ApiServer and RealtimeServer. It covers the
 * form and its blank, wrong-password and network-error messages, the board after sign-in, a saved
 * session across recreation, and the query and header of a signed orders request. Server URLs are
 * set as system properties while the test instance is built, before the rule launches the
 * activity.
 */
package com.calrilio.ods

import android.provider.Settings
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calrilio.ods.server.ApiServer
import com.calrilio.ods.server.RealtimeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start, sign-in, staying signed in and signed requests, from MainActivity against the stand-in servers. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartSignInTest {
    private val api = ApiServer().also { System.setProperty("ods.api.url", it.url) }
    private val realtime = RealtimeServer(api).also { System.setProperty("ods.realtime.url", it.url) }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun stop() { realtime.stop(); api.stop() }

    private fun shows(text: String) = rule.waitUntilAtLeastOneExists(hasText(text), 10_000)

    private fun signIn(account: String, password: String) {
        shows("Account")
        rule.onNodeWithText("Account").performTextInput(account)
        rule.onNodeWithText("Password").performTextInput(password)
        rule.onNodeWithTag("signIn").performClick()
    }

    @Test fun startShowsLogin() { shows("Account"); shows("Password") }

    @Test fun blankFieldsAreRequired() = signIn("", "").also { shows("Please enter account and password") }

    @Test fun wrongPasswordIsInvalid() = signIn("demo", "wrong").also { shows("Invalid account or password") }

    @Test fun stoppedServerIsNetworkError() {
        api.stop()
        signIn("demo", "demo1234")
        shows("Network error, please try again")
    }

    @Test fun signInOpensBoardWithSignedRequests() {
        // Fixes the device id so that the di parameter can be checked below.
        Settings.Secure.putString(rule.activity.contentResolver, Settings.Secure.ANDROID_ID, "tablet-1")
        signIn("demo", "demo1234")
        shows("A07")
        // takeRequest with a zero timeout returns null once the queue is empty, which ends the
        // sequence; first throws if no orders/ongoing request was seen.
        val request = generateSequence { api.server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .first { it.path!!.contains("orders/ongoing") }
        val token = request.getHeader("Authorization")!!.removePrefix("Bearer ")
        // The bearer token must be the one the server issued to u1.
        assertEquals("u1", api.userOf(token)!!.get("user_id").asString)
        val url = request.requestUrl!!
        for (k in listOf("di", "pn", "vn", "sv", "ui", "ts", "tz", "ul", "rs", "device_model", "signature"))
            assert(!url.queryParameter(k).isNullOrEmpty()) { k }
        // ui carries the user id and di carries the Android ID set above.
        assertEquals("u1|tablet-1", url.queryParameter("ui") + "|" + url.queryParameter("di"))
    }

    @Test fun savedSessionOpensBoardOnNextStart() {
        signIn("demo", "demo1234")
        shows("A07")
        // Recreation starts from the saved session, so the board shows without another sign-in.
        rule.activityRule.scenario.recreate()
        shows("A07")
    }
}
