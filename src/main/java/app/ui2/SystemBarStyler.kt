/*
 * Base bar styler: prepare does nothing, and applySystemBarStyles draws behind the bars, colors
 * each bar from its style and sets icon appearance; subclasses override either step.
 */
package app.ui2

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat

open class SystemBarStyler {

    open fun prepare(window: Window) {}

    open fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        darkStatusBar: Boolean,
        darkNavigationBar: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // darkStatusBar true picks the style's darkColor and false its lightColor; the navigation
        // bar follows the same rule.
        window.statusBarColor =
            when (darkStatusBar) {
                true -> statusBarStyle.darkColor
                else -> statusBarStyle.lightColor
            }
        window.navigationBarColor =
            when (darkNavigationBar) {
                true -> navigationBarStyle.darkColor
                else -> navigationBarStyle.lightColor
            }

        // The controller implementation depends on the platform version.
        val controller: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(window, view)

        // Light appearance draws dark icons, so it is set only when the bar is not dark.
        controller.isAppearanceLightStatusBars = !darkStatusBar
        controller.isAppearanceLightNavigationBars = !darkNavigationBar
    }
}
