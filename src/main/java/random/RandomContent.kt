/*
 * Shows the random view model's state in the popular grid, with loading more and saving to the
 * shared view model both switched off.
 */
package random

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.popular.HomeEvent
import app.popular.HomeState
import app.ui.effects.collectAsState
import feature.popular.PopularContent
import shared.SharedViewModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/** The random tab's grid; a tap hands (page 0, list, wallpaper, index) to onItemClicked. */
@Composable
fun RandomContent(
    sharedViewModel: SharedViewModel,
    viewModel: RandomViewModel,
    onItemClicked: (Int, List<WallpapersResponse>, WallpapersResponse, Int) -> Unit
) {
    val state = viewModel.collectAsState()
    // The state is cast to HomeState, so the view model must only ever hold HomeState values.
    // refreshing is always false, and each pull-to-refresh sends a Refresh event.
    PopularContent(
        state = state.value as HomeState,
        saveInShared = {},
        refreshing = false,
        loadingMore = false,
        onRefresh = remember(viewModel) { { viewModel.setEvent(HomeEvent.Refresh) } },
        onLoadMore = {},
        onItemClicked = { items, item, index -> onItemClicked(0, items, item, index) },
    )
}
