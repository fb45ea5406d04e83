/*
 * Builds the content of one pager page. The page index picks a TabType, that tab gets a view model
 * from the activity's default factory, and the matching screen is composed with a selection
 * callback. The popular and random tabs wrap the caller's onSelectItem in TabSelectHandler with
 * kinds 0 and 1, which tag each selection with their tab. Favorites take a three-argument callback
 * instead.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.CategoriesScreen
import app.home.HomeViewModel
import com.boys.wallpaper.walls.and.paper.core.utils.findActivity
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import favorite.FavoriteViewModel
import favorite.FavoriteWallpapers
import feature.popular.ClickAdapter
import feature.popular.PopularWallpapers
import random.RandomContent
import random.RandomViewModel
import shared.SharedViewModel

/**
 * Chooses the screen for one pager page from tabs[page]; every page gets its own view model of the
 * type that tab needs, built by the activity's factory.
 */
class TabPageContent(
    private val tabs: List<TabType>,
    private val onCategoryNav: (Any) -> Unit,
    private val sharedViewModel: SharedViewModel,
    private val onSelectItem: (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit
) {
    @Composable
    operator fun invoke(page: Int) {
        // The cast fails unless findActivity yields a ComponentActivity, and the factory is looked
        // up on every call, before the page bounds check.
        val factory = (LocalContext.current.findActivity() as ComponentActivity).defaultViewModelProviderFactory
        // A page index past the last tab composes nothing.
        if (page >= tabs.size) return
        when (tabs[page]) {
            TabType.CATEGORIES -> {
                // viewModel without a key returns one instance per class in the current
                // ViewModelStoreOwner, so recomposing this page reuses the same HomeViewModel.
                val homeViewModel: HomeViewModel = viewModel(factory = factory)
                CategoriesScreen(homeViewModel) { onCategoryNav(it) }
            }

            TabType.POPULAR -> {
                val homeViewModel: app.popular.HomeViewModel = viewModel(factory = factory)
                // remember keyed on onSelectItem keeps one handler per page until the caller
                // passes a different callback.
                PopularWallpapers(
                    sharedViewModel, homeViewModel,
                    remember(onSelectItem) { TabSelectHandler(onSelectItem, 0) }
                )
            }

            TabType.RANDOM -> {
                val homeViewModel: RandomViewModel = viewModel(factory = factory)
                RandomContent(
                    sharedViewModel, homeViewModel,
                    remember(onSelectItem) { TabSelectHandler(onSelectItem, 1) }
                )
            }

            TabType.FAVORITE -> {
                val favoriteViewModel: FavoriteViewModel = viewModel(factory = factory)
                // Kind 2 goes to ClickAdapter here, not to TabSelectHandler, whose branches would
                // treat 2 as category navigation.
                FavoriteWallpapers(
                    favoriteViewModel,
                    remember(onSelectItem) { ClickAdapter(onSelectItem, 2) } as (List<WallpapersResponse>, WallpapersResponse, Int) -> Unit
                )
            }
        }
    }
}
