package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.WallpaperServer

/** Searching from the home screen's search icon: two letters do nothing, a word shows the wallpapers it titles, and a tap opens the pager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchScreenTest {
    private val server = WallpaperServer.start(0).also { System.setProperty("app.server", it.url()) }

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aWordShowsTheWallpapersItTitlesWhichOpenThePagerAndTwoLettersNothing() {
        startApp()
        rule.onAllNodesWithContentDescription("Search")[0].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Fo")
        rule.waitForIdle()
        rule.onNodeWithText("Search using keyword").assertExists()

        rule.onNode(hasSetTextAction()).performTextInput("rest")
        // "Pine Forest", "Forest Path" and "Forest Deer"
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(3, rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().size)

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Like").fetchSemanticsNodes().isNotEmpty() }
    }
}
