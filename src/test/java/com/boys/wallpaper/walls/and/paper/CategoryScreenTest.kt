package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.WallpaperServer

/** A category row opens that category's wallpapers, one of them opens the pager, and back returns home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CategoryScreenTest {
    private val server = WallpaperServer.start(0).also { System.setProperty("app.server", it.url()) }

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = server.stop()

    private fun images() = rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().size

    @Test
    fun aCategoryShowsItsWallpapersOneOpensThePagerAndBackReturnsHome() {
        val activity = startApp().get()
        rule.waitUntil(10_000) { images() >= 4 }
        // Nature, City, Space, ...: the third row is Space, with five wallpapers.
        rule.onAllNodesWithContentDescription("Image")[2].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Space").fetchSemanticsNodes().isNotEmpty() && images() == 5 }

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Like").fetchSemanticsNodes().isNotEmpty() }

        // Back from the pager to the category, and the category's back button home.
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Space").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Icon").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Categories").fetchSemanticsNodes().isNotEmpty() }
    }
}
