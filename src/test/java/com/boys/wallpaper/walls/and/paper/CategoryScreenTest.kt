package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.WallpaperServer

/** A category row opens that category's wallpapers, and one of them opens the pager. */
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
    fun aCategoryShowsItsWallpapersAndOneOpensThePager() {
        startApp()
        rule.waitUntil(10_000) { images() >= 4 }
        // Nature, City, Space, ...: the third row is Space, with five wallpapers.
        rule.onAllNodesWithContentDescription("Image")[2].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Space").fetchSemanticsNodes().isNotEmpty() && images() == 5 }

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Like").fetchSemanticsNodes().isNotEmpty() }
    }
}
