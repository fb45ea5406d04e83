package com.boys.wallpaper.walls.and.paper.core.utils

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import com.boys.wallpaper.walls.and.paper.AppUiTest
import com.boys.wallpaper.walls.and.paper.passTime
import com.boys.wallpaper.walls.and.paper.startApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A flow behind an interstitial waits with the "Loading Ad" dialog shown, and goes on when no ad fills. */
class AdsLoaderTest : AppUiTest() {
    @Test
    fun showInterShowsTheLoadingDialogUntilTheAdAnswersThenGoesOn() {
        val activity = startApp().get()
        var done = false
        // The callback does not run straight away, and the dialog stays up while the ad loads.
        AdsLoader.showInter(activity) { done = true }
        assertTrue(AppState.showLoadingAdDialog.value)
        assertFalse(done)
        // Letting time pass lets the ad request end without a fill, which runs the callback and
        // hides the dialog.
        passTime()
        assertTrue(done)
        assertFalse(AppState.showLoadingAdDialog.value)

        // The root screen shows the dialog while the state is true.
        AppState.toggleLoadingAdDialog(true)
        rule.onNodeWithText("Loading Ad ;)").assertIsDisplayed()
        AppState.toggleLoadingAdDialog(false)
        rule.onNodeWithText("Loading Ad ;)").assertDoesNotExist()
    }
}
