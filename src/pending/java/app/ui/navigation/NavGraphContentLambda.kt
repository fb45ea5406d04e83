package app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.home.ui.CategoriesDetail
import app.home.ui.CategoriesDetailViewModel
import search.ui.SearchScreen
import search.ui.SearchViewModel
import shared.SharedViewModel
import app.content.WallpapersScreen
import app.content.WallpapersViewModel

/**
 * One class renders three navigation destinations; kind 0 is categories detail, 1 is search, and
 * any other value is the wallpapers screen.
 */
class NavGraphContentLambda(
    @JvmField val uiState: SharedViewModel,
    @JvmField val host: NavHostController,
    @JvmField val kind: Int
) {
    /** entry is the destination's back stack entry; its arguments reach the view model's saved state. */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Each destination gets its own view model, built by the activity's factory.
        val factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory
        when (kind) {
            0 -> {
                val viewModel: CategoriesDetailViewModel = viewModel(factory = factory)
                // The navigate callback is rebuilt only when the host instance changes.
                val onNavigate = remember(host) { ScreenAction(host, 2) }
                // Kind 3 posts navigation to the main looper, unlike search's kind 4, which
                // navigates directly.
                val onNavModelClick = remember(host) { MenuActionHandler(host, 3) }
                CategoriesDetail(uiState, viewModel, onNavigate, onNavModelClick)
            }
            1 -> {
                val viewModel: SearchViewModel = viewModel(factory = factory)
                val onNavigate = remember(host) { ScreenAction(host, 3) }
                // Search results navigate without posting, through navigateWithJson.
                val onNavModelClick = remember(host) { MenuActionHandler(host, 4) }
                SearchScreen(uiState, viewModel, onNavigate, onNavModelClick)
            }
            else -> {
                val viewModel: WallpapersViewModel = viewModel(factory = factory)
                val onFirstNavigation = remember(host) { ScreenAction(host, 5) }
                val onSecondNavigation = remember(host) { ScreenAction(host, 6) }
                // The wallpaper action shows an interstitial and saves on the IO dispatcher;
                // it is remembered per host.
                val onWallpaperAction = remember(host) { ServiceActionHandler(host, 1) }
                WallpapersScreen(uiState, viewModel, onFirstNavigation, onSecondNavigation, onWallpaperAction)
            }
        }
    }
}
