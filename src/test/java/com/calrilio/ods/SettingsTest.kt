/*
 * Opens settings from the board and checks that order types, appearance and language are saved,
 * reach the board, survive a restart and set the app locale. It also checks that sign-out can be
 * cancelled or confirmed. Each change is waited on in the UI and in the DataStore before the next
 * step, and restart() builds a new container that must read the saved settings back.
 */
package com.calrilio.ods

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderTypeSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SettingsTest : AppRootTest() {
    /**
     * The board must have loaded before the Settings button is tapped; the shop name and the DK01
     * subtitle come from the saved session.
     */
    private fun openSettings() {
        start()
        waitFor("12")
        rule.onNodeWithContentDescription("Settings").performClick()
        waitFor("Demo Kitchen")
        rule.onNodeWithText("DK01").assertExists()
    }

    /**
     * Reads, blocking, the first value that the settings flow emits.
     */
    private fun saved() = runBlocking { app.preferences.settings.first() }

    @Test
    fun changesAreSavedAndReachTheBoard() {
        openSettings()
        // All four order types start on after the cleared defaults, so one tap each turns them
        // off.
        listOf("dine_in", "takeaway", "delivery", "pickup").forEach {
            rule.onNode(isToggleable() and hasAnyAncestor(hasTestTag("orderType_$it"))).performClick()
        }
        rule.onNodeWithText("DAY").performClick()
        // Each saved change reaches the screen before the menu is tapped, so that no recomposition
        // lands between the tap's down and up and loses it.
        rule.waitUntil(5000) {
            rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodes(hasText("DAY") and isSelected()).fetchSemanticsNodes().isNotEmpty()
        }
        // An AppCompat host, as the locale goes through AppCompat's active delegates on API 33+.
        rule.runOnUiThread { AppCompatDelegate.create(rule.activity, null).onCreate(null) }
        rule.onNodeWithTag("languageDropdown").performScrollTo().performClick()
        waitFor("German")
        rule.onNodeWithText("German").performClick()
        // All four types off, German and DAY: the state that the edits above should leave.
        val expected = OrderTypeSettings(false, false, false, false, Language.GERMAN, AppearanceSetting.DAY)
        // Body 16 sets the locale once the edit is saved, on the composition's test clock.
        rule.waitUntil(5000) {
            // Each pass advances one frame so that the saved edit can be applied.
            rule.mainClock.advanceTimeByFrame()
            saved() == expected && AppCompatDelegate.getApplicationLocales().toLanguageTags() == "de"
        }
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasTestTag("board_day")).fetchSemanticsNodes().isNotEmpty() }
        // With every order type off, none of the board's orders remain.
        listOf("12", "A07", "M15", "P31").forEach { waitFor(it, present = false) }
        restart()
        // The new root composes and its DataStore collection runs on the composition's test clock.
        rule.waitUntil(5000) { rule.waitForIdle(); rule.mainClock.advanceTimeByFrame(); app.boardViewModel?.state?.value?.settings == expected }
        rule.onNodeWithTag("board_day").assertExists()
    }

    @Test
    fun signOutCancelKeepsSettingsAndConfirmShowsLogin() {
        openSettings()
        rule.onNodeWithTag("signOut").performScrollTo().performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Store name").assertExists()
        // Cancel leaves the saved session in place, subtitle included.
        assertEquals("DK01", app.sessionStore.currentSession()!!.subtitle)
        rule.onNodeWithTag("signOut").performScrollTo().performClick()
        // The confirm button has the same label, so the tagged button that opened the dialog is
        // excluded.
        rule.onNode(hasText("Sign out") and hasClickAction() and !hasTestTag("signOut")).performClick()
        waitFor("Sign in")
        assertNull(app.sessionStore.currentSession())
        // Sign-out also drops the board view model and the realtime client.
        assertNull(app.boardViewModel)
        assertNull(app.realtimeClient.current)
        // A new container finds no saved session and shows the login again.
        restart()
        waitFor("Sign in")
    }
}
