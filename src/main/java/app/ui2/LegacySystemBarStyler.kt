/*
 * Styles both system bars edge-to-edge as fully transparent, ignoring the passed bar styles, and
 * sets only the icon appearance from the dark flags.
 */
package app.ui2

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat

open class LegacySystemBarStyler : WindowAttributesStyler() {

    @Suppress("DEPRECATION")
    override fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        darkStatusBar: Boolean,
        darkNavigationBar: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // With contrast enforcement off, the system adds no scrim behind the transparent bars.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false

        val controller: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)

        // A dark bar gets light appearance false, so its icons are drawn light.
        controller.isAppearanceLightStatusBars = !darkStatusBar
        controller.isAppearanceLightNavigationBars = !darkNavigationBar
    }
}
