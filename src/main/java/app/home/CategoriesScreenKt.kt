/*
 * Shows the home categories list by passing the view model's UI state and loading flag into a
 * stateless content composable, which picks a spinner, nothing, or a pull-to-refresh list. Taps go
 * to onNavigate, and a pull sends RefreshCategories back to the view model.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.CategoriesPullToRefresh
import com.boys.wallpaper.walls.and.paper.core.utils.OnLifecycleEvent
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories

@Composable
fun CategoriesScreen(
    viewModel: HomeViewModel,
    onNavigate: (Categories) -> Unit,
) {
    // The UI state is collected with lifecycle awareness, while the loading flag is collected
    // whenever the screen is in composition.
    val homeState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsState()

    // The resume callback passed here is empty, so resuming the screen triggers no work.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME, LocalLifecycleOwner.current) { }

    CategoriesContent(homeState, loading, { onNavigate(it) }, { viewModel.onEvent(RefreshCategories) })
}

@Composable
fun CategoriesContent(
    uiState: UiState,
    loading: Boolean,
    onItemClick: (Categories) -> Unit,
    onRefresh: () -> Unit,
) {
    // The state is seeded from loading only on first composition, so the effect below keeps it in
    // step when loading changes later.
    val isRefreshing = remember { mutableStateOf(loading) }
    val listState = rememberLazyListState()

    // keeps the refresh indicator in step with the loading flag
    LaunchedEffect(loading) {
        isRefreshing.value = loading
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (uiState) {
            is LoadingState -> app.ui.icons.loading()

            is ErrorNoData -> {
                // An error with no data draws nothing, and any spinner that was shown is cleared.
                isRefreshing.value = false
            }

            is ShowData -> {
                // Pulling sets the indicator at once, before the view model reports loading, and
                // then calls onRefresh, which sends RefreshCategories.
                CategoriesPullToRefresh(
                    lazyListState = listState,
                    category = uiState.categories,
                    refreshing = isRefreshing.value,
                    onClick = { onItemClick(it) },
                    onRefresh = {
                        isRefreshing.value = true
                        onRefresh()
                    },
                )
            }
        }
    }
}
