/*
 * Drives the auto-change timer service under Robolectric against a local WallpaperServer. Two
 * favourites, an interval and a screen choice are stored first; then the service is created, and
 * the main looper's clock is moved on until three wallpaper sets have been recorded. The
 * WallpaperManagerRecorder shadow keeps one colour per set, so taking turns shows as the first
 * colour differing from the second and matching the third. A "close" broadcast to the app's own
 * package must then make the service stop itself.
 */
package com.boys.wallpaper.walls.and.paper.services.timer

import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.content.WallpaperManagerRecorder
import app.di.AppModule
import app.di.GeneratedComponentManager
import com.boys.wallpaper.walls.and.paper.WallpaperApp
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timer.TimerPreferenceKeys
import repository.WallpaperRepository
import server.WallpaperServer

/** The auto-change timer: it sets the favourites in turn, one each interval, until "close" stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperManagerRecorder::class])
class TimerServiceTest {
    /**
     * Port 0 lets the server pick a free port, and the property is set here, ahead of the next two
     * fields that fetch the app and its module.
     */
    private val server = WallpaperServer.start(0).also { System.setProperty("app.server", it.url()) }
    private val app = ApplicationProvider.getApplicationContext<WallpaperApp>()
    private val module = (app as GeneratedComponentManager<*>).generatedComponent() as AppModule

    @After
    fun tearDown() = server.stop()

    /** Moves the clock on a second at a time, letting the service's IO work finish, until [condition]. */
    private fun until(condition: () -> Boolean) {
        // Runs at most 400 rounds, each one simulated second plus a 10 ms real pause, which gives
        // the service's IO threads time that looper idling alone does not; the final assert
        // reports a timeout.
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun setsTheTwoFavouritesInTurnEachIntervalUntilClosed() {
        val store = module.dataManager.get()
        val repository = WallpaperRepository(module.moshi.get(), module.apiService.get(), store, module.appRepository.get())
        runBlocking {
            repository.insertFavorite(WallpapersResponse(4, "Blue Lake", server.url() + "images/4.png"))
            repository.insertFavorite(WallpapersResponse(9, "Old Bridge", server.url() + "images/9.png"))
            store.preferences.dataStore.edit {
                it[TimerPreferenceKeys.TimerInterval] = "1"
                it[TimerPreferenceKeys.WallpaperType] = "Home screen"
            }
        }
        WallpaperManagerRecorder.colours.clear()
        val controller = Robolectric.buildService(TimerService::class.java).create()

        until { WallpaperManagerRecorder.colours.size == 3 }
        // Equal first and third colours with a different second show the two favourites
        // alternating rather than one being set again.
        val (first, second, third) = WallpaperManagerRecorder.colours
        assertNotEquals(first, second)
        assertEquals(first, third)

        app.sendBroadcast(Intent("close").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // As the system does once the service stopped itself.
        controller.destroy()
    }
}
