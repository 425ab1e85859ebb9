package com.calrilio.ods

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

/** Jobs 1-3 and 9 from MainActivity against the stand-in servers. */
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
}
