package com.boys.wallpaper.walls.and.paper

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test

/** Searching from the home screen's search icon: two letters do nothing, a word shows the wallpapers it titles, and a tap opens the pager. */
class SearchScreenTest : AppUiTest() {
    @Test
    fun aWordShowsTheWallpapersItTitlesWhichOpenThePagerAndTwoLettersNothing() {
        startApp()
        // onAll plus an index still works if more than one node has this description, where onNode
        // would fail.
        rule.onAllNodesWithContentDescription("Search")[0].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Fo")
        rule.waitForIdle()
        // With two letters the hint stays and no rows load.
        rule.onNodeWithText("Search using keyword").assertExists()

        // performTextInput appends, so the field now reads "Fo" + "rest" = "Forest".
        rule.onNode(hasSetTextAction()).performTextInput("rest")
        // "Pine Forest", "Forest Path" and "Forest Deer"
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(3, rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().size)

        rule.onAllNodesWithContentDescription("Image")[0].performClick()
        // "Like" nodes only appear once the tapped row has opened the pager.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Like").fetchSemanticsNodes().isNotEmpty() }
    }
}
