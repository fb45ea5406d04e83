package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Test

/** The favourite tab: its empty text, then a wallpaper liked in the pager. */
class FavoriteTabTest : AppUiTest() {
    @Test
    fun theEmptyTabSaysSoUntilAWallpaperLikedInThePagerShowsThere() {
        val activity = startApp().get()
        rule.tab("Favorite").performClick()
        // passTime runs inside the wait, so main-thread delays can end while it polls.
        rule.waitUntil(5_000) { passTime(); rule.onAllNodesWithText("Liked Wallpapers will appear here").fetchSemanticsNodes().isNotEmpty() }

        rule.tab("Popular").performClick()
        rule.waitUntil(10_000) { rule.count("Image") > 1 }
        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        // The page's own like button comes with its image, after the top bar's.
        rule.waitUntil(10_000) { rule.count("Like") > 1 }
        rule.onAllNodesWithContentDescription("Like")[1].performClick()
        // The like is handled before back leaves the pager.
        rule.waitForIdle()
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

        rule.tab("Favorite").performClick()
        // Exactly one image: the single wallpaper liked above.
        rule.waitUntil(10_000) { passTime(); rule.count("Image") == 1 }
    }
}
