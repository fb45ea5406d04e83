/*
 * Renders the favorites screen. FavoriteWallpapers collects the view model's UI state and its
 * refreshing and loading-more flags, passes them to FavoriteContent, and turns the grid callbacks
 * into view-model events. FavoriteContent picks a view by state: a loading indicator for
 * ErrorState, nothing for LoadingState, and for ShowData either the wallpaper grid or an
 * empty-favorites message. The column count comes from the shared AppState.gridColumns flow.
 * Pull-to-refresh sends PopularEvent, which restarts at page 1, and load-more sends RefreshEvent,
 * which fetches the current page.
 */
package favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import viewmodel.collectUiState
import app.ui.PopularGridContent
import app.ui.icons.emptyLikeIcon
import app.ui.icons.loading
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.MarginVertical
import com.boys.wallpaper.walls.and.paper.core.utils.OnLifecycleEvent
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import theme.TextStyles

@Composable
fun FavoriteContent(
    state: FavoriteUiState,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onItemClicked: (List<WallpapersResponse>, WallpapersResponse, Int) -> Unit
) {
    // This local copy lets the refresh callback mark the grid as refreshing at once, before the
    // view model's flag comes back; the effect below overwrites it whenever the flag changes.
    val refresh = remember { mutableStateOf(isRefreshing) }
    // keep the local copy in step with the incoming flag
    LaunchedEffect(isRefreshing) { refresh.value = isRefreshing }
    // Mirrors isLoadingMore in the same way, but nothing in this function writes it locally.
    val isLoading = remember { mutableStateOf(isLoadingMore) }
    LaunchedEffect(isLoadingMore) { isLoading.value = isLoadingMore }
    val gridState = rememberLazyGridState()
    // The column count is shared through AppState, so any change to it recomposes this grid.
    val tableType = AppState.gridColumns.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (state) {
            is ErrorState -> loading()
            is LoadingState -> {
            }
            is ShowData -> {
                // A ShowData with an empty list means there are no favorites, so the placeholder
                // is shown instead of an empty grid.
                if (state.wallpapers.isNotEmpty()) {
                    val tableTypeValue = tableType.value
                    val isRefreshValue = refresh.value
                    val isLoadingValue = isLoading.value

                    // onItem receives (index, wallpaper) and forwards (full list, wallpaper,
                    // index) to onItemClicked.
                    PopularGridContent(
                        gridState = gridState,
                        wallpapers = state.wallpapers,
                        gridColumns = tableTypeValue,
                        refreshing = isRefreshValue,
                        loadingMore = isLoadingValue,
                        onItem = { index, wallpaper ->
                            onItemClicked(state.wallpapers, wallpaper, index)
                        },
                        onLoadMore = onLoadMore,
                        onRefresh = {
                            refresh.value = true
                            onRefresh()
                        }
                    )
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        emptyLikeIcon(modifier = Modifier.size(70.dp), tint = Color.White)
                        MarginVertical(4)
                        Text(text = "Favorite", style = TextStyles.titleStyle(Color.White))
                        MarginVertical(4)
                        Text(
                            text = "Liked Wallpapers will appear here",
                            style = TextStyles.subtitleStyle(Color.Gray)
                        )
                    }
                }
            }
        }
    }

}

@Composable
fun FavoriteWallpapers(viewModel: FavoriteViewModel,onItemClicked: (List<WallpapersResponse>, WallpapersResponse, Int) -> Unit) {
    val state = viewModel.collectUiState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val isRefreshingState = viewModel.isRefreshing.collectAsState()
    val isLoadingMoreState = viewModel.isLoadingMore.collectAsState()
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME, lifecycleOwner) {
        viewModel.handleEvent(ScrollEvent)
    }
    FavoriteContent(
        state.value,
        isRefreshingState.value,
        isLoadingMoreState.value,
        {
            // PopularEvent makes the view model set refreshing, reset the page to 1 and fetch
            // again.
            viewModel.handleEvent(PopularEvent)
        },
        {
            // RefreshEvent sets loading-more and fetches the current page, which fetchWallpapers
            // moves forward after a page of more than seven items.
            viewModel.handleEvent(RefreshEvent)
        },
        onItemClicked
    )
}
