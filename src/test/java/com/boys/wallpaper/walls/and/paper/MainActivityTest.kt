package com.boys.wallpaper.walls.and.paper

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Starting the app: the splash holds until its view model is done, then the home screen shows its tabs and the server's categories. */
class MainActivityTest : AppUiTest() {
    @Test
    fun startsOnTheHomeScreenOnceTheSplashIsDone() {
        // Built by hand rather than with startApp, so splashDone can be checked before any time
        // passes.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        // No main-looper time has passed yet, so the splash must still be holding.
        assertFalse(controller.get().splashDone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(controller.get().splashDone)
        // Made visible only now that the splash is done.
        controller.visible()

        rule.onNodeWithText("Wallpapers").assertExists()
        rule.onNodeWithText("Random").assertExists()
        // The categories tab is first: its rows are the server's category images.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The apps list and the registration fail at a first start without the server; neither may end the app. */
    @Test
    fun aFirstStartWithoutTheServerKeepsRunning() {
        val uncaught = CopyOnWriteArrayList<Throwable>()
        // The runner's handler is kept so that finally can put it back for later tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions no thread caught are collected here instead of ending the process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // The server is stopped before the app starts, so both the apps list and the
            // registration fail.
            server.stop()
            startApp()
            // Ten rounds of 500 ms looper time plus 50 ms sleeps, so those failures have time to
            // surface.
            repeat(10) { passTime(); Thread.sleep(50) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The list is compared as a whole, so a failure shows the collected exceptions.
        assertEquals(emptyList<Throwable>(), uncaught.toList())
    }
}
