/*
 * Loads one category page from the download service, recording the current page number in AppState
 * before the request. Results merge into the shared item list, and the UI state ends in ShowData
 * on success or Error on failure.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.flow.update

internal class FetchCategoryJob(
    private val viewModel: WallpapersViewModel,
    private val params: Map<String, Any>,
) {
    suspend fun run() {
        AppState.updatePage(viewModel.pageNumber)
        val result: Result<List<WallpapersResponse>> = viewModel.downloadService.load(params)
        if (result.isSuccess) {
            val nList = result.getOrThrow()
            viewModel.uiStateMutable.value = LoadingState()
            // Page zero empties the list first, so the merge below keeps every fetched item, with
            // nothing to exclude.
            if (params["page"] as Int == 0) viewModel.itemsMutable.update { emptyList() }
            viewModel.itemsMutable.update {
                val excludeIds = it.map { item -> item.id }.toSet()
                val excludeList = nList.filter { item ->
                    !excludeIds.contains(item.id)
                }
                it + excludeList
            }
            viewModel.uiStateMutable.value = ShowData(viewModel.items.value)
            // AppState received the page number before this increment, so it holds the page just
            // fetched.
            viewModel.pageNumber++
            viewModel.loadingMutable.value = false
        }
        result.exceptionOrNull()?.let {
            viewModel.uiStateMutable.value = LoadingState()
            viewModel.uiStateMutable.value = Error("No Data")
            viewModel.loadingMutable.value = false
        }
    }
}
