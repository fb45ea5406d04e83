package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Test

/** A category row opens that category's wallpapers, one of them opens the pager, and back returns home. */
class CategoryScreenTest : AppUiTest() {
    private fun images() = rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().size

    @Test
    fun aCategoryShowsItsWallpapersOneOpensThePagerAndBackReturnsHome() {
        val activity = startApp().get()
        // At least four rows must be shown, so that index 2 exists.
        rule.waitUntil(10_000) { images() >= 4 }
        // Nature, City, Space, ...: the third row is Space, with five wallpapers.
        rule.onAllNodesWithContentDescription("Image")[2].performClick()
        // Both conditions are checked: the title, and exactly five images. Together they mean the
        // category screen is showing, not home.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Space").fetchSemanticsNodes().isNotEmpty() && images() == 5 }

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        // A "Like" node only appears once the pager is open.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Like").fetchSemanticsNodes().isNotEmpty() }

        // Back from the pager to the category, and the category's back button home.
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Space").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Icon").performClick()
        // The "Categories" text appearing again means the app is back on home.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Categories").fetchSemanticsNodes().isNotEmpty() }
    }
}
