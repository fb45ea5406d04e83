/*
 * The category detail route collects the view model's UI state, loading flag and category. It
 * passes them, with remembered callbacks, to CategoriesDetailContent, which places CategoryScreen
 * in a full-size ConstraintLayout. There, a tap's index is turned into the shown list, the tapped
 * wallpaper, the index and the category's name.
 */
package app.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import viewmodel.collectUiState
import app.ui.component.TabSelectHandler
import app.ui.effects.ItemClickEffect
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import shared.SharedViewModel

/**
 * The category route: the category's wallpapers in a grid under a toolbar. A tapped wallpaper goes
 * through the view model's NavigateToWallpapers effect to [onNavigate].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CategoriesDetail(
    sharedViewModel: SharedViewModel,
    viewModel: CategoriesDetailViewModel,
    onBack: () -> Unit,
    onNavigate: (HomeNavModel) -> Unit,
) {
    val uiState by viewModel.collectUiState()
    // The loading flow drives isRefreshing; isLoadingMore is passed as false in every case here.
    val loading by viewModel.loading.collectAsState()
    val category by viewModel.categoryFlow.collectAsState()

    viewModel.ItemClickEffect(onNavigate, CategoryNavCollector(onNavigate, null) as suspend (Any) -> Unit)

    // The handlers are remembered per view model or shared view model, so recomposition does not
    // create new ones. By position, IntentAction with 0 fills onLoadMore and IntentAction with 1
    // fills onRefresh.
    CategoriesDetailContent(
        uiState,
        sharedViewModel,
        remember(sharedViewModel) { ListResultHandler(sharedViewModel, 0) } as (List<*>) -> Unit,
        loading,
        category,
        onBack,
        false,
        remember(viewModel) { IntentAction(viewModel, 0) } as () -> Unit,
        remember(viewModel) { IntentAction(viewModel, 1) } as () -> Unit,
        remember(viewModel) { TabSelectHandler(viewModel, 2) },
    )
}

/**
 * The category screen's body: [onItemClick] gets the shown list, the tapped wallpaper, its index
 * and the category's name.
 */
@Composable
fun CategoriesDetailContent(
    uiState: CategoriesDetailState,
    sharedViewModel: SharedViewModel,
    onItemsChange: (List<*>) -> Unit,
    isRefreshing: Boolean,
    category: Categories,
    onBack: () -> Unit,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (List<WallpapersResponse>, WallpapersResponse, Int, String) -> Unit,
) {
    ConstraintLayout(Modifier.fillMaxSize()) {
        CategoryScreen(
            this,
            isRefreshing,
            category,
            onBack,
            uiState,
            onItemsChange,
            { index, state, item ->
                val data = (state as ShowData).data
                // The list is read from the state at the time of the tap, so index points into the
                // ShowData on screen. If the state is not ShowData, the cast throws.
                onItemClick(data, data[index], index, item.name)
            },
            onLoadMore,
            onRefresh,
            isLoadingMore,
        )
    }
}
