package insets

import androidx.core.view.WindowInsetsControllerCompat

/**
 * The decompiled name of androidx.core's WindowInsetsControllerCompat, which picks its platform
 * implementation itself; setLightStatusBars/setLightNavigationBars are its light-appearance setters.
 */
typealias InsetsController = WindowInsetsControllerCompat

fun InsetsController.setLightStatusBars(light: Boolean) { isAppearanceLightStatusBars = light }

fun InsetsController.setLightNavigationBars(light: Boolean) { isAppearanceLightNavigationBars = light }
