package com.boys.wallpaper.walls.and.paper

import android.app.WallpaperManager
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.content.WallpaperManagerRecorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallpapers route as a user uses it: the pager at the tapped wallpaper, its detail, and what the detail's buttons do. */
@Config(shadows = [WallpaperManagerRecorder::class])
class WallpapersScreenTest : AppUiTest() {
    @Test
    fun theDetailPreviewsSharesLikesSavesAndSetsTheCroppedWallpaperOnTheHomeScreen() {
        val activity = startApp().get()
        rule.tab("Popular").performClick()
        // Wait for more than one row, so the tapped row is a loaded wallpaper.
        rule.waitUntil(10_000) { rule.count("Image") > 1 }
        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        // The pager shows its pages once the shared list is read; its first page is the tapped wallpaper (id 1).
        rule.waitUntil(10_000) {
            passTime()
            // Exactly one backdrop, at least one image and no indeterminate spinner mean the
            // pager's page has finished loading.
            rule.count("Blurred Background") == 1 && rule.count("Image") > 0 &&
                rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
        }
        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        rule.waitUntil(5_000) { rule.count("Share") == 1 }

        // The eye previews the wallpaper on a mock screen in place of the detail; the preview's back returns.
        rule.onNodeWithContentDescription("").performClick()
        rule.onNodeWithContentDescription("Share").assertDoesNotExist()
        // "Icon" is the preview's back button; the detail's Share returns after it.
        rule.onNodeWithContentDescription("Icon").performClick()
        rule.onNodeWithContentDescription("Share").assertExists()

        rule.onNodeWithContentDescription("Share").performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // Sharing sends wallpaper 1 to the server as a report of type "0".
        rule.waitUntil(5_000) { server.reports(1, "0") == 1 }

        // The detail's buttons: favourite, set as wallpaper, save.
        rule.onAllNodesWithContentDescription("Like")[0].performClick()
        rule.waitUntil(5_000) { passTime(); server.reports(1, "2") == 1 }
        // Saving writes one insert through the content resolver.
        rule.onAllNodesWithContentDescription("Like")[2].performClick()
        rule.waitUntil(5_000) { passTime(); shadowOf(activity.contentResolver).insertStatements.size == 1 }

        // The recorder's list is shared, so earlier calls are cleared and only this set is
        // counted.
        WallpaperManagerRecorder.screens.clear()
        rule.onAllNodesWithContentDescription("Like")[1].performClick()
        rule.onNodeWithText("SET WALLPAPER").performClick()
        // The crop runs off the main thread before the choice of screens shows.
        rule.waitUntil(5_000) { passTime(); rule.onAllNodesWithText("Home screen").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Home screen").performClick()
        rule.waitUntil(10_000) { passTime(); WallpaperManagerRecorder.screens.isNotEmpty() }
        // Only FLAG_SYSTEM, the home screen, is set; the lock screen is left alone.
        assertEquals(listOf(WallpaperManager.FLAG_SYSTEM), WallpaperManagerRecorder.screens)
    }
}
