package app.di

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/**
 * The root's status-bar side effect: dark status-bar icons when isLightStatusBar, light ones
 * otherwise. Run by SideEffect after each composition of the root.
 */
class AppBarComposables(
    private val activity: Activity,
    private val view: View,
    private val isLightStatusBar: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Skipped in layout previews, which have no real window to change.
        if (!view.isInEditMode) {
            WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = isLightStatusBar
        }
    }
}
