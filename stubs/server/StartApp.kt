package com.calrilio.ods.server

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calrilio.ods.MainActivity
import com.calrilio.ods.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The README's start command: runs MainActivity under Robolectric against the stand-in servers and prints what
 * the screen shows; with -Dods.account and -Dods.password it signs in and prints the next screen. It is not a
 * test (surefire's default includes skip its name): run it with -Dtest=StartApp.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val api = ApiServer().also { System.setProperty("ods.api.url", it.url) }
    private val realtime = RealtimeServer(api).also { System.setProperty("ods.realtime.url", it.url) }

    // A kitchen tablet's network is validated; Robolectric's default active network is not.
    init {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        rule.waitUntilAtLeastOneExists(hasTestTag("signIn"), 20_000)
        print("Start")
        val account = System.getProperty("ods.account") ?: return stop()
        rule.onNodeWithText(rule.activity.getString(R.string.account)).performTextInput(account)
        rule.onNodeWithText(rule.activity.getString(R.string.password)).performTextInput(System.getProperty("ods.password").orEmpty())
        rule.onNodeWithTag("signIn").performClick()
        val errors = listOf(R.string.required_fields, R.string.invalid_account, R.string.network_error).map(rule.activity::getString)
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("signIn")).fetchSemanticsNodes().isEmpty() || screen().any(errors::contains) }
        // Gives the board a moment to load its orders.
        Thread.sleep(2000)
        rule.waitForIdle()
        print("After signing in as $account")
        stop()
    }

    private fun screen(): List<String> = rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap(::texts)

    private fun texts(node: SemanticsNode): List<String> = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
    ).filter(String::isNotBlank) + node.children.flatMap(::texts)

    private fun print(title: String) = println("== $title\n" + screen().joinToString("\n") { "  $it" })

    private fun stop() {
        realtime.stop()
        api.stop()
    }
}
