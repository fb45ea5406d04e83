package app.ui.component

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import categories.CategoriesDetailContent
import categories.HomeViewModel
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import favorite.FavoriteViewModel
import favorite.FavoriteWallpapers
import feature.popular.ClickAdapter
import popular.PopularContent
import feature.popular.WallpapersViewModel
import random.RandomContent
import random.RandomViewModel
import shared.SharedViewModel

/**
 * Chooses the screen for one pager page from tabs[page]; every page gets its own Hilt view model
 * of the type that tab needs.
 */
class TabPageContent(
    private val tabs: List<TabType>,
    private val onCategoryNav: (Any) -> Unit,
    private val sharedViewModel: SharedViewModel,
    private val onSelectItem: (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Guards against a page index outside tabs, for example when the pager count and the list
        // differ, by rendering nothing instead of throwing.
        if (page >= tabs.size) return
        when (tabs[page]) {
            TabType.CATEGORIES -> {
                val homeViewModel: HomeViewModel = hiltViewModel()
                CategoriesDetailContent(homeViewModel) { onCategoryNav(it) }
            }

            TabType.POPULAR -> {
                val homeViewModel: WallpapersViewModel = hiltViewModel()
                // The handler is remembered on onSelectItem so a new lambda replaces it, and kind
                // 0 routes clicks to the popular branch of TabSelectHandler.
                PopularContent(
                    sharedViewModel, homeViewModel,
                    remember(onSelectItem) { TabSelectHandler(onSelectItem, 0) }
                )
            }

            TabType.RANDOM -> {
                val homeViewModel: RandomViewModel = hiltViewModel()
                // Kind 1 routes clicks to the random branch, which records RANDOM as the tab type.
                RandomContent(
                    sharedViewModel, homeViewModel,
                    remember(onSelectItem) { TabSelectHandler(onSelectItem, 1) }
                )
            }

            TabType.FAVORITE -> {
                val favoriteViewModel: FavoriteViewModel = hiltViewModel()
                FavoriteWallpapers(
                    favoriteViewModel = favoriteViewModel,
                    onSelectItem = remember(onSelectItem) { ClickAdapter(onSelectItem, 2) }
                )
            }
        }
    }
}
