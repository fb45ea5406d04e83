/*
 * Shows wallpapers in a grid and drives paging: a derived Boolean, computed from the grid's state
 * and the end flag, keys a launched effect that is handed onLoadMore. PopularGridContent wraps
 * this grid in pull-to-refresh and always passes false as the end flag.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpaper grid: a tap gives (index, wallpaper); near the end of the list onLoadMore runs once
 * each time the grid gets there, unless endReached.
 */
@Composable
fun WallpaperGrid(
    gridState: LazyGridState,
    items: List<WallpapersResponse>,
    tableType: TableType,
    showLoading: Boolean,
    endReached: Boolean,
    onItemClick: (Int, WallpapersResponse) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    // Keyed on gridState and endReached, so a new grid state or end flag builds a fresh derived
    // flag; derivedStateOf re-evaluates when the state it reads changes and notifies its readers
    // only when the Boolean result changes.
    val loadMore = remember(gridState, endReached) {
        derivedStateOf { LoadMoreCondition(0, endReached, gridState).invoke() as Boolean }
    }
    // The effect is keyed on the flag's current value, so it restarts each time the value changes
    // rather than on every scroll frame.
    LaunchedEffect(loadMore.value, block = WhenTrueEffect(onLoadMore, loadMore, null) as suspend CoroutineScope.() -> Unit)
    Box(Modifier.fillMaxSize()) {
        // ImagesGridContent returns the grid body, which is then invoked with the Box's own scope.
        ImagesGridContent(tableType, showLoading, gridState, items, onItemClick)(this)
    }
}

/** The popular tab's grid: pull to refresh around the wallpaper grid. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PopularGridContent(
    gridState: LazyGridState,
    wallpapers: List<WallpapersResponse>,
    gridColumns: TableType,
    refreshing: Boolean,
    loadingMore: Boolean,
    onItem: (Int, WallpapersResponse) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Any?,
) {
    // onRefresh returns Any?, so it is wrapped in a lambda that drops its result and fits the Unit
    // callback.
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = { onRefresh() }) {
        // endReached is always false here, so loading more is never stopped by the end flag; a
        // retry reuses onRefresh.
        WallpaperGrid(gridState, wallpapers, gridColumns, loadingMore, false, onItem, onLoadMore, { onRefresh() })
    }
}
