/*
 * Renders the popular-wallpapers screen in two layers. PopularWallpapers collects the view model's
 * state and two boolean flows, builds remembered callbacks, registers a resume observer and hands
 * everything to PopularContent. PopularContent mirrors the flags into local state, shows a spinner
 * until the state is ShowData, then passes the list to the shared store and draws the grid. A tap
 * becomes an OnNavigate event on the view model, and only the NavigateToWallpapers effect that may
 * follow reaches the caller.
 */
package feature.popular

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.home.FlagSetterAction
import app.popular.EmptyState
import app.popular.HomeState
import app.popular.HomeViewModel
import app.popular.Idle
import app.popular.Loading
import app.popular.NavigateToWallpapers
import app.popular.ShowData
import app.home.items.PopularItemClick
import app.home.ui.ListResultHandler
import app.ui.PopularGridContent
import app.ui.effects.ItemClickEffect
import app.ui.effects.collectAsState
import app.ui.icons.loading
import app.ui.navigation.NoArgFactory
import shared.SharedViewModel
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.OnLifecycleEvent
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Holds no data of its own beyond the remembered indicators and grid state; every list and
 * callback comes from the caller.
 */
@Composable
fun PopularContent(
    state       : HomeState,
    saveInShared: (List<WallpapersResponse>) -> Unit,
    refreshing  : Boolean,
    loadingMore : Boolean,
    onRefresh   : () -> Unit,
    onLoadMore  : () -> Unit,
    onItemClicked: (List<WallpapersResponse>, WallpapersResponse, Int) -> Any?,
) {
    // --- Remember States ---
    val isRefreshing  = remember { mutableStateOf(refreshing) }
    // Kept in remembered state across recompositions; the LaunchedEffects below copy each new
    // parameter value in, so a changed argument overrides any earlier local value.
    val isLoadingMore = remember { mutableStateOf(loadingMore) }

    val gridState   = rememberLazyGridState()
    // Delegated read, so a change in the column setting recomposes the grid with the new layout.
    val gridColumns: TableType by AppState.gridColumns.collectAsState()

    // --- Effects ---
    LaunchedEffect(refreshing) { isRefreshing.value = refreshing }

    LaunchedEffect(loadingMore) { isLoadingMore.value = loadingMore }

    // --- UI Layout ---
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Before the first page, while a page loads and when none came, the spinner shows.
        when (state) {
            is Idle, is Loading -> {
                loading()
            }
            is EmptyState -> {
                loading()
            }

            is ShowData -> {
                // Side Effect for data handling
                saveInShared(state.wallpapers)
                // saveInShared runs on each recomposition of this branch, so the same list can be
                // passed to the shared store more than once.
                PopularGridContent(
                    gridState     = gridState,
                    wallpapers    = state.wallpapers,
                    gridColumns   = gridColumns,
                    refreshing     = isRefreshing.value,
                    loadingMore   = isLoadingMore.value,
                    onItem      = remember(onItemClicked, state) {
                        // Keyed on both the callback and the state, so a new ShowData builds a new
                        // click handler while repeat recompositions reuse it.
                        PopularItemClick(onItemClicked, state, 1)
                    },
                    onLoadMore    = onLoadMore,
                    onRefresh     = remember(onRefresh) { FlagSetterAction(isRefreshing, onRefresh, 2) },
                )
            }
        }
    }
}


/**
 * Connects a HomeViewModel to PopularContent; onItemClicked gets page, list, item and index only
 * when a NavigateToWallpapers effect arrives, not directly on the tap.
 */
@Composable
fun PopularWallpapers(
    sharedViewModel: SharedViewModel,
    viewModel: HomeViewModel,
    onItemClicked: (Int, List<WallpapersResponse>, WallpapersResponse, Int) -> Unit
) {
    // 1. Collect State Logic
    val pagingState = viewModel.collectAsState()
    // loadingFlow drives the refresh indicator and showingRetryFlow the load-more indicator, as
    // passed below.
    val lifecycleOwner = LocalLifecycleOwner.current
    val connectedFlow by viewModel.loadingFlow.collectAsState()
    val refreshingFlow by viewModel.showingRetryFlow.collectAsState()

    // 2. Stable Lambda references
    val refreshEffect = remember(viewModel) { PopularPageAction(viewModel, 0) }
    // Remembered per viewModel, so PopularContent receives the same callback instances across
    // recompositions.
    val onLoadMore = remember(viewModel) { PopularPageAction(viewModel, 1) }
    // Kind 0 turns a grid tap into an OnNavigate event on the view model.
    val onWallpaperClicked = remember(viewModel) { ClickAdapter(viewModel, 0) }

    // The resume observer is remembered with no keys, so one instance serves this composition for
    // its whole life.
    OnLifecycleEvent(
        onEvent = Lifecycle.Event.ON_RESUME,
        lifecycleOwner = lifecycleOwner,
        observer = remember { NoArgFactory(8) }
    )


        // 3. Dumb UI Composable
        PopularContent(
            state = pagingState.value as HomeState,
            saveInShared = remember(sharedViewModel) { ListResultHandler(sharedViewModel, 1) },
            refreshing = connectedFlow,
            loadingMore = refreshingFlow,
            onRefresh = refreshEffect,
            onLoadMore = onLoadMore,
            onItemClicked = onWallpaperClicked,
        )
       // Only NavigateToWallpapers effects are forwarded; any other effect type is ignored here.
       viewModel.ItemClickEffect(null) { effect ->
           if (effect is NavigateToWallpapers) {
               onItemClicked(effect.page, effect.items, effect.selectedItem, effect.index)
           }
       }


}
