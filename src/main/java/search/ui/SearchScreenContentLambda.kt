/*
 * Renders SearchContent from the current SearchState and wires its callbacks. Saved wallpapers go
 * to the shared view model, and queries become SearchEvents for the search view model. Item picks
 * pass through SearchResultHandler to onItemClick. Each callback is remembered against the object
 * it calls, so recomposition keeps the same instance until that object changes.
 */
package search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import shared.SharedViewModel

internal class SearchScreenContentLambda(
    private val uiState: State<SearchState>,
    private val sharedViewModel: SharedViewModel,
    private val viewModel: SearchViewModel,
    private val onGoBack: () -> Unit,
    private val onItemClick: (HomeNavModel) -> Unit
) {
    /**
     * Reading uiState.value during composition subscribes this call to the state, so every new
     * SearchState recomposes SearchContent.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ): Unit =
        SearchContent(
            state = uiState.value,
            saveInShared = remember(sharedViewModel) {
                { wallpapers -> sharedViewModel.onEvent(wallpapers) }
            },
            onSearch = remember(viewModel) {
                { query -> viewModel.onEvent(SearchEvent(query)) }
            },
            onGoBack = remember(onGoBack) {
                { onGoBack() }
            },
            onItemClick = remember(onItemClick) {
                // Keyed on onItemClick, so a new handler is built only when a different onItemClick
                // callback is passed in.
                SearchResultHandler(onItemClick)
            },
            innerPadding = paddingValues,
        )
}
