/*
 * Runs one repository search for the query and moves the view model's state from loading to either
 * the results or back to idle.
 */
package search.ui

import com.boys.wallpaper.walls.and.paper.feature.search.domain.model.SearchResponse

class LoadSearchResults(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.state.value = LoadingState(true)

        val response: Result<SearchResponse> = viewModel.repository.search(query)
        if (response.isSuccess) {
            val result = response.getOrThrow()
            viewModel.state.value = LoadingState(false)
            viewModel.state.value = ShowData(result)
        }

        // A failed search ends in IdleState, so the screen shows the prompt and no error.
        if (response.exceptionOrNull() != null) {
            viewModel.state.value = LoadingState(false)
            viewModel.state.value = IdleState
        }
    }
}
