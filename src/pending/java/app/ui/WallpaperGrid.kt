package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * A grid of wallpapers, [tableType] columns wide: pull down to refresh, and reaching the last rows
 * asks for more; a spinner at the bottom while more load.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WallpaperGrid(
    state: LazyGridState,
    data: List<WallpapersResponse>,
    tableType: TableType,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    onItemClicked: (WallpapersResponse, Int) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
) {
    val loadMore = rememberUpdatedState(onLoadMore)
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.run { (visibleItemsInfo.lastOrNull()?.index ?: -1) to totalItemsCount } }
            .collect { (last, total) -> if (total > 0 && last >= total - 4) loadMore.value() }
    }
    PullToRefreshBox(isRefreshing, onRefresh, Modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(tableType.type),
            modifier = Modifier.fillMaxSize().padding(bottom = if (isLoadingMore) 60.dp else 0.dp),
            state = state,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            itemsIndexed(data) { index, item ->
                ImageUtils.CoilImageView(
                    item.imageUrl, item.title, Modifier.aspectRatio(0.5f).clickable { onItemClicked(item, index) }, 8
                )
            }
        }
        if (isLoadingMore) CircularProgressIndicator(Modifier.align(Alignment.BottomCenter), Color.White)
    }
}
