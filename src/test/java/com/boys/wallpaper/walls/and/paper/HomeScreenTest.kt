package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isToggleable
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.boys.wallpaper.walls.and.paper.services.timer.TimerService
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.WallpaperServer

/** The home screen as a user uses it: a tab's grid from the stand-in server, a tap that opens the pager, and the dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    private val server = WallpaperServer.start(0).also { System.setProperty("app.server", it.url()) }

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = server.stop()

    @Test
    fun popularTabShowsTheServerWallpapersAndATapOpensThePager() {
        startApp()
        rule.tab("Popular").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().size > 1 }

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Like").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Blurred Background").assertExists()
    }

    @Test
    fun theTimerDialogsSwitchStartsTheAutoChangeService() {
        startApp()
        rule.onNodeWithContentDescription("Timer").performClick()
        // The service runs once the switch is on and an interval chosen.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("1 minute").performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        rule.waitUntil(5_000) {
            passTime()
            shadowOf(app).peekNextStartedService()?.component?.className == TimerService::class.java.name
        }
    }

    @Test
    fun theTimerIconTheDrawersRatingAndBackOpenTheirDialogs() {
        val activity = startApp().get()
        rule.onNodeWithContentDescription("Timer").performClick()
        rule.onNodeWithText("Auto change wallpaper").assertExists()
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Do you want to exit?").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Cancel").performClick()

        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Rate us").performClick()
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithText("Later").assertDoesNotExist()
    }

    @Test
    fun theDrawersItemsOpenTheStoreAndSwitchTabs() {
        val activity = startApp().get()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Check for update").performClick()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("More apps").performClick()
        assert(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("market://search?q=pub:"))

        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Favorite").performClick()
        rule.tab("Favorite").assertIsSelected()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Popular").performClick()
        rule.tab("Popular").assertIsSelected()
    }

    @Test
    fun aNewerVersionInTheStoreShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        System.setProperty("app.store.versionCode", "999999")
        try {
            val activity = startApp().get()
            rule.waitUntil(5_000) { passTime(); rule.onAllNodesWithText("Update available").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Update").performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            rule.onNodeWithText("Update available").assertDoesNotExist()
        } finally {
            System.clearProperty("app.store.versionCode")
        }
    }
}
