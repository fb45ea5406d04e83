package com.boys.wallpaper.walls.and.paper

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user does, under Robolectric (its host here), against the stand-in server:
 * MainActivity with its splash, theme and navigation graph. It prints what is on screen and writes
 * target/run-app.png. Not a test (surefire's default includes leave it out); run it with
 *   mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp : AppUiTest() {
    @Test
    fun run() {
        // The controller's get() gives the activity itself, whose window the screenshot below
        // needs.
        val activity = startApp().get()
        // The first tab's rows come from the server.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Image").fetchSemanticsNodes().isNotEmpty() }
        println("RunApp: on screen:\n" + rule.onRoot(useUnmergedTree = true).printToString())
        activity.runOnUiThread {
            val decor = activity.window.decorView
            // Bitmap.createBitmap throws on a zero width or height, so this depends on the wait
            // above.
            val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(activity.window, bmp, {}, Handler(Looper.getMainLooper()))
            // The copy's listener is posted to the main looper, so draining it here finishes the
            // copy before the bitmap is written.
            shadowOf(Looper.getMainLooper()).idle()
            // This path is relative to the working directory, so under Maven it lands in the
            // build's target folder.
            val out = File("target", "run-app.png")
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("RunApp: wrote $out")
        }
    }

    companion object {
        /** Hands over to JUnit: Robolectric needs its runner to build the sandbox. */
        @JvmStatic
        fun main(args: Array<String>) {
            // runClasses reports failures in its result instead of throwing, so they show only as
            // printed traces.
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
        }
    }
}
