package com.boys.wallpaper.walls.and.paper

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import settings2.PreferenceKeys

/** Settings from the drawer: its switch turns the dark theme on for the whole app, still so at the next start, and off. */
class SettingsScreenTest : AppUiTest() {
    @Test
    fun theDrawerOpensSettingsWhoseSwitchTurnsTheDarkThemeOnForLaterStartsAndOff() {
        val first = startApp()
        // The theme starts off, so the first click below must turn it on.
        assertFalse(AppState.isDarkTheme.value)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        // onNode fails unless exactly one toggleable node is on the settings screen.
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertTrue(AppState.isDarkTheme.value)

        // A new start (the app-wide flag as a new process has it) reads the saved theme back.
        first.pause().stop().destroy()
        // With the flag reset, only reading the saved setting can make it true again.
        AppState.isDarkTheme.value = false
        startApp()
        // passTime lets the saved value be read back; the wait alone does not move the clock on.
        rule.waitUntil(5_000) { passTime(); AppState.isDarkTheme.value }

        // And the switch turns it off again.
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        rule.onNode(isToggleable()).performClick()
        rule.waitUntil(5_000) { passTime(); !AppState.isDarkTheme.value }
    }

    @Test
    fun eachOtherRowDoesWhatItsCodeSays() {
        val activity = startApp().get()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        // The row is absent until the consent-required setting is saved further down.
        rule.onNodeWithText("Privacy options").assertDoesNotExist()

        // The closed drawer, which wraps every screen, has a "Rate us" of its own.
        rule.onNode(hasText("Rate us") and !hasContentDescription("Rate us")).performClick()
        // "Later" dismisses the rating prompt so the next row can be tapped.
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithText("Privacy policy").performClick()
        // nextStartedActivity takes the oldest recorded intent off the queue, so each check uses
        // up the intent of the click just before it.
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://example.com/privacy", it.dataString)
        }
        rule.onNodeWithText("Share app").performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser carries the real send intent in EXTRA_INTENT.
            assertEquals(Intent.ACTION_SEND, it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        }
        rule.onNodeWithText("Help").performClick()
        assertEquals("mailto:support@example.com", shadowOf(activity).nextStartedActivity.dataString)

        // The consent row shows once the start found consent required, and its form (the stand-in's) closes.
        saveSetting { it[PreferenceKeys.MENU_CONSENT_REQUIRED_KEY] = "true" }
        // The setting is saved after the start, so the screen only shows the row once the change
        // has been read.
        rule.waitUntil(5_000) { passTime(); rule.onAllNodesWithText("Privacy options").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Privacy options").performClick()
        passTime()
        // Once the form has closed, the settings screen is still there with its row.
        rule.onNodeWithText("Privacy options").assertIsDisplayed()
    }
}
