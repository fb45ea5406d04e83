/*
 * Wraps the category list in a Material 3 pull-to-refresh box padded 10 dp on start, top and end.
 * The pull state and a coroutine scope are remembered across recompositions and passed, with
 * onRefresh, to RefreshTriggerAction, whose result becomes the box's refresh callback. Only the
 * caller's refreshing flag decides whether the indicator shows, so the caller must set it back to
 * false when loading ends.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesPullToRefresh(
    lazyListState: LazyListState,
    category: List<Categories>,
    refreshing: Boolean,
    onClick: (Categories) -> Unit,
    onRefresh: () -> Unit
) {
    // The same state instance goes to both the box and the trigger action, so both read one pull
    // offset.
    val pullRefreshState = rememberPullToRefreshState()
    val coroutineScope = rememberCoroutineScope()

    PullToRefreshBox(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp),
        isRefreshing = refreshing,
        onRefresh = RefreshTriggerAction(coroutineScope, pullRefreshState, onRefresh, 0),
        state = pullRefreshState
    ) {
        // Constructed again on each recomposition of this content, so it picks up the current list
        // and click handler.
        CategoriesListContent(
            listState = lazyListState,
            categories = category,
            onClick = onClick
        )(this)
    }
}
