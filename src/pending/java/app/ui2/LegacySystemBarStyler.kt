package app.ui2

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.A0_2
import androidx.core.view.B_2
import androidx.core.view.y0_2
import androidx.core.view.z0_2
import androidx.lifecycle.S_2
import compat.WindowDecor
import insets.InsetsController

/**
 * Unlike the base styler, both bar colors ignore the given styles and are always transparent.
 */
open class LegacySystemBarStyler : WindowAttributesStyler() {

    /**
     * The window bar color setters are deprecated on newer platforms.
     */
    @Suppress("DEPRECATION")
    override fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        darkStatusBar: Boolean,
        darkNavigationBar: Boolean,
    ) {
        WindowDecor.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        S_2.q(window)
        S_2.z(window)

        val controller = B_2(view)
        val sections: InsetsController = when {
            Build.VERSION.SDK_INT >= 35 -> A0_2(window, controller)
            Build.VERSION.SDK_INT >= 30 -> z0_2(window, controller)
            else -> y0_2(window, controller)
        }

        // Icon appearance is still driven by the dark flags, even though the colors are fixed to
        // transparent.
        sections.setLightStatusBars(!darkStatusBar)
        sections.setLightNavigationBars(!darkNavigationBar)
    }
}
