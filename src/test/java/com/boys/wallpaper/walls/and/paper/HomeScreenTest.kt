/*
 * UI tests of the home screen that start MainActivity through AppUiTest against that test's
 * WallpaperServer. They find nodes by text and content description, and wait with waitUntil.
 * Several wait lambdas call passTime so that main-looper delays and the app's queued work advance
 * while the rule polls. Store and service launches are checked through Robolectric's shadows of
 * the activity and application. One test changes a system property and clears it in a finally
 * block so that later tests don't see it.
 */
package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isToggleable
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import settings2.PreferenceKeys
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import androidx.compose.ui.test.onChildren
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.boys.wallpaper.walls.and.paper.services.timer.TimerService
import org.robolectric.Shadows.shadowOf
import org.junit.Test

/** The home screen as a user uses it: a tab's grid from the stand-in server, a tap that opens the pager, and the dialogs. */
class HomeScreenTest : AppUiTest() {
    @Test
    fun popularTabShowsTheServerWallpapersAndATapOpensThePager() {
        startApp()
        rule.tab("Popular").performClick()
        // More than one image means the grid has items from the server.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().size > 1 }

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        // A Like button appears only once the pager is showing.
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
        // passTime runs the main-looper work that starts the service, and the check looks only at
        // the next started service's class.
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
        // Back on the home screen opens the exit dialog, and Cancel keeps the app open.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Do you want to exit?").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Cancel").performClick()

        // Two stars only thank; the five a dialog starts with open the store. Either closes it.
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Rate us").performClick()
        // The star described as "2" gives a two-star rating.
        rule.onNodeWithContentDescription("2").performClick()
        rule.onNodeWithText("Rate").performClick()
        assertEquals("Thanks for your rating", ShadowToast.getTextOfLatestToast())
        // A two-star rating only shows the toast and starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        rule.onNodeWithText("Later").assertDoesNotExist()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Rate us").performClick()
        // Without a tap on a star the dialog keeps its five stars, so Rate opens the store page
        // for this package.
        rule.onNodeWithText("Rate").performClick()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        rule.onNodeWithText("Later").assertDoesNotExist()

        // The exit sheet's OK ends the app.
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        // A second back press brings up the exit sheet, whose OK finishes the activity.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("OK").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("OK").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRandomTabShowsTheServerWallpapersAndATapOpensThePager() {
        startApp()
        rule.tab("Random").performClick()
        rule.waitForIdle()
        // waitForIdle first settles Compose, and then the poll moves the clock on until more than
        // one image is shown.
        rule.waitUntil(10_000) { passTime(); rule.count("Image") > 1 }
        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        rule.waitUntil(10_000) { rule.count("Like") > 0 }
        // A wallpaper opened from the random tab leaves AppState naming RANDOM as the tab.
        assertEquals(TabType.RANDOM, AppState.tabName.value)
    }

    @Test
    fun aSwipeChangesTheTabTheGridLoadsTheNextPageAtItsEndAndItsButtonSwitchesColumns() {
        // Two columns, as a new install has them (DataStore's one instance keeps what a test before saved).
        saveSetting { it[PreferenceKeys.GRID_TYPE_KEY] = "TYPE_TWO" }
        startApp()
        rule.tab("Categories").performClick()
        // A left swipe from Categories must select Popular, the tab to its right.
        rule.onAllNodes(isRoot())[0].performTouchInput { swipeLeft() }
        rule.tab("Popular").assertIsSelected()
        rule.waitUntil(10_000) { passTime(); rule.count("Image") > 1 }

        // The server pages by 10: an item past the first page exists once the end of the grid asked for the next.
        val grid = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasContentDescription("Image")))
        grid.performScrollToIndex(9)
        // Scrolling to index 9 reaches the end of the first 10 items and asks for more. Index 15
        // exists only after page two loads, and until then the scroll throws, which runCatching
        // turns into a retry.
        rule.waitUntil(10_000) { passTime(); runCatching { grid.performScrollToIndex(15) }.isSuccess }

        // The grid button (its icon is described as "Search", like the top bar's, below it) saves three columns, which come
        // back through AppState into the grid: 2 and 3 columns 5dp apart make cells 1.5 times as wide.
        val buttons = rule.onAllNodesWithContentDescription("Search")
        val width = { grid.onChildren()[0].fetchSemanticsNode().size.width.toFloat() }
        val two = width()
        // Of the nodes described as "Search", the one lowest on screen (greatest top) is the grid
        // button.
        buttons[buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.top }.index].performClick()
        rule.waitUntil(10_000) { passTime(); width() != two }
        // On the 411dp screen with cells 5 dp apart, two columns give (411−5)/2 = 203 dp and three
        // give (411−10)/3 ≈ 133.7 dp, a ratio of about 1.52, inside 1.5 ± 0.05 if the grid spans
        // the full width.
        assertEquals(1.5f, two / width(), 0.05f)
    }

    @Test
    fun theDrawersItemsOpenTheStoreAndSwitchTabs() {
        val activity = startApp().get()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Check for update").performClick()
        // "Check for update" opens this package's store page, and "More apps" opens a publisher
        // search.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("More apps").performClick()
        assert(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("market://search?q=pub:"))

        rule.onNodeWithContentDescription("Menu").performClick()
        // The drawer's Favorite and Popular items switch the selected tab, just as the tabs
        // themselves do.
        rule.onNodeWithContentDescription("Favorite").performClick()
        rule.tab("Favorite").assertIsSelected()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Popular").performClick()
        rule.tab("Popular").assertIsSelected()
    }

    @Test
    fun aNewerVersionInTheStoreShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        // A store version code of 999999 makes the store look newer than the app, so the update
        // dialog appears.
        System.setProperty("app.store.versionCode", "999999")
        try {
            val activity = startApp().get()
            rule.waitUntil(5_000) { passTime(); rule.onAllNodesWithText("Update available").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Update").performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            // Pressing Update starts a VIEW intent and closes the dialog.
            rule.onNodeWithText("Update available").assertDoesNotExist()
        } finally {
            System.clearProperty("app.store.versionCode")
        }
    }
}
