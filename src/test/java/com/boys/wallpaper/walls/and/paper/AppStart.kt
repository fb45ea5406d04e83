package com.boys.wallpaper.walls.and.paper

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.boys.wallpaper.walls.and.paper.core.utils.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.WallpaperServer
import java.time.Duration

/**
 * Starts MainActivity as a user does and shows it once its splash is done. The window is shown
 * only then: under Robolectric a window that holds its first frame back asks for the next frame
 * at once, without end.
 */
fun startApp(): ActivityController<MainActivity> {
    // The activity is created, started and resumed, but not made visible yet.
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
    // It is recorded here so that closeApp destroys it after the test.
    started += controller
    // These are 2 s of looper clock time, not wall time. That is enough for the splash to be done
    // before visible() is called.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    return controller.visible()
}

/** The activities the running test started: left open, their view models would go on changing the process-wide AppState in later tests. */
private val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * Leaves the app as a user does: each activity the test started and left open is closed, and the
 * main thread runs what that queued. Compose work left in its queue, which Robolectric empties
 * after each test, kept Compose from ever getting idle in later tests.
 */
private fun closeApp() {
    // Activities the test already destroyed are skipped, so each one is closed only once.
    started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    // The list is cleared so the next test starts with no activities recorded.
    started.clear()
    passTime()
}

/**
 * Moves the main looper's clock on: Robolectric's clock stands still while nothing draws, so a
 * view model's delay on the main thread would never end.
 */
fun passTime(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Saves a setting without holding the main thread: DataStore makes each change in the context of
 * its caller, so a change the app asked for from the main thread (a test before may have) runs
 * there, and this one waits behind it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun saveSetting(change: (MutablePreferences) -> Unit) {
    // The edit runs on IO and the main thread stays free, so a change queued for the main thread
    // can still run.
    val saved = CoroutineScope(Dispatchers.IO).async { ApplicationProvider.getApplicationContext<Context>().dataStore.edit(change) }
    // Up to 100 rounds of 50 ms looper time plus a 10 ms sleep. Each round lets a queued
    // main-thread change run, so this edit can go ahead.
    repeat(100) { if (!saved.isCompleted) passTime(50).also { Thread.sleep(10) } }
    // Throws if the edit has still not finished, and rethrows the edit's own failure if it had
    // one.
    saved.getCompleted()
}

/** The home screen's tab titled [title] (the drawer has items of the same names). */
fun ComposeTestRule.tab(title: String) = onNode(hasText(title) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

/** How many nodes have the content description [description]. */
fun ComposeTestRule.count(description: String) = onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

/** A UI test of the app on a phone-sized screen, against its own stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppUiTest {
    /**
     * The property is set while the test object is built, before any test body starts the app.
     */
    val server: WallpaperServer = WallpaperServer.start(0).also { System.setProperty("app.server", it.url()) }

    @get:Rule
    val rule = createEmptyComposeRule()

    /** The app is closed, and its saves still under way end first: one left for the main thread, which Robolectric empties after each test, would hold every later save. */
    @After
    fun tearDown() {
        // The app is closed first, so no view model keeps queuing saves while the empty save below
        // waits.
        closeApp()
        // An empty edit waits in line behind any pending edit, so it returns only after those are
        // done.
        saveSetting { }
        server.stop()
    }
}
