/*
 * Loads one page of wallpapers from the settings repository and merges it into the view model's
 * shared item list. On success, the UI state moves through LoadingState to ShowData, the page
 * counter advances and the loading flag clears. On failure, the state moves through LoadingState
 * to Error.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class FetchAppPageJob(
    private val viewModel: WallpapersViewModel,
    private val params: Map<String, Any>,
) {
    suspend fun run() {
        val result: Result<List<WallpapersResponse>> = viewModel.settingsRepository.readInIo(params)
        if (result.isSuccess) {
            val nList = result.getOrThrow()
            viewModel.uiStateMutable.value = LoadingState()
            // Params must hold an Int under "page". Page zero replaces the list, and other pages
            // append only unseen ids: held ids 1,2 plus fetched 2,3 gives 1,2,3.
            if (params["page"] as Int != 0) viewModel.itemsMutable.update {
                val excludeIds = it.map { item -> item.id }.toSet()
                val excludeList = nList.filter { item ->
                    !excludeIds.contains(item.id)
                }
                it + excludeList
            } else {
                delay(100)
                viewModel.itemsMutable.value = nList
            }
            viewModel.uiStateMutable.value = ShowData(viewModel.items.value)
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
