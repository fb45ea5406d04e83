package search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ImagesGridContent
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * The search results in [type]'s columns, with the next-page spinner under them while
 * [isNextLoading]; a tap gives the index and the wallpaper.
 */
@Composable
fun SearchResultsGrid(
    gridState: LazyGridState,
    items: List<WallpapersResponse>,
    type: TableType,
    isNextLoading: Boolean,
    endReached: Boolean,
    onItemClick: (Int, WallpapersResponse) -> Unit,
    onLoadMore: () -> Unit,
    onLoadingChange: (Boolean) -> Unit,
) {
    // The Box fills the available space and lends its scope to the grid content.
    Box(Modifier.fillMaxSize()) {
        // ImagesGridContent returns content that needs a Box scope; it is invoked at once with
        // this Box as the receiver.
        ImagesGridContent(type, isNextLoading, gridState, items, onItemClick)(this)
    }
}
