package com.boys.wallpaper.walls.and.paper.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.luminance
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

/**
 * What the root of the UI needs to know: the app's one navigation controller, the route on top of
 * its back stack (null before the graph is set) and whether the status bar needs dark icons.
 */
class AppUiState(
    val navController: NavHostController,
    val currentRoute: String?,
    val isLightStatusBar: Boolean,
)

/**
 * Example: a white primary has luminance 1 > 0.5, giving dark icons; a black primary has 0, giving
 * light icons.
 */
@Composable
fun rememberAppUiState(): AppUiState {
    /**
     * Remembered across recompositions, so the app keeps one controller.
     */
    val navController = rememberNavController()
    /**
     * Recomposes the caller each time the top entry changes.
     */
    val entry by navController.currentBackStackEntryAsState()
    // Every screen draws its top in the primary colour, so the icons follow its lightness.
    val isLightStatusBar = MaterialTheme.colorScheme.primary.luminance() > 0.5f
    /**
     * The route is null while no entry is on the back stack.
     */
    return AppUiState(navController, entry?.destination?.route, isLightStatusBar)
}
