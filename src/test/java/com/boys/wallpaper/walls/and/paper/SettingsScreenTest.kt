package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.WallpaperServer

/** Settings from the drawer: its switch turns the dark theme on for the whole app, still so at the next start, and off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    private val server = WallpaperServer.start(0).also { System.setProperty("app.server", it.url()) }

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theDrawerOpensSettingsWhoseSwitchTurnsTheDarkThemeOnForLaterStartsAndOff() {
        val first = startApp()
        assertFalse(AppState.isDarkTheme.value)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertTrue(AppState.isDarkTheme.value)

        // A new start (the app-wide flag as a new process has it) reads the saved theme back.
        first.pause().stop().destroy()
        AppState.isDarkTheme.value = false
        startApp()
        rule.waitUntil(5_000) { passTime(); AppState.isDarkTheme.value }

        // And the switch turns it off again.
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        rule.onNode(isToggleable()).performClick()
        rule.waitUntil(5_000) { passTime(); !AppState.isDarkTheme.value }
    }
}
