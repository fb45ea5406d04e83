package search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import shared.SharedViewModel

internal class SearchScreenContentLambda(
    private val uiState: State<SearchState>,
    private val viewModel: SharedViewModel,
    private val navigator: SearchViewModel,
    private val onClear: () -> Unit,
    private val onSearch: (HomeNavModel) -> Unit
) {
    /**
     * Each callback is wrapped in remember keyed on its target, so SearchContent gets the same
     * lambda instance across recompositions until that target changes.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ): Unit =
        SearchContent(
            state = uiState.value,
            saveInShared = remember(viewModel) {
                { event -> viewModel.onEvent(event) }
            },
            onSearch = remember(navigator) {
                { event -> navigator.onEvent(SearchEvent(event)) }
            },
            onGoBack = remember(onClear) {
                { onClear() }
            },
            onItemClick = remember(onSearch) {
                // Keyed on onSearch, so a new handler is built only when a different onSearch
                // callback is passed in.
                SearchResultHandler(onSearch)
            },
            innerPadding = paddingValues,
        )
}
