package com.boys.wallpaper.walls.and.paper

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts MainActivity as a user does and shows it once its splash is done. The window is shown
 * only then: under Robolectric a window that holds its first frame back asks for the next frame
 * at once, without end.
 */
fun startApp(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    return controller.visible()
}

/**
 * Moves the main looper's clock on: Robolectric's clock stands still while nothing draws, so a
 * view model's delay on the main thread would never end.
 */
fun passTime(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The home screen's tab titled [title] (the drawer has items of the same names). */
fun ComposeTestRule.tab(title: String) = onNode(hasText(title) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

/** How many nodes have the content description [description]. */
fun ComposeTestRule.count(description: String) = onAllNodesWithContentDescription(description).fetchSemanticsNodes().size
