/*
 * Loads a page of popular wallpapers from the network service into the view model's item list. On
 * success, fetched items with unseen ids are appended, or page zero replaces the list. On failure,
 * loading clears and the state ends in an Error with an empty message.
 */
package app.content

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class FetchPopularJob(
    private val viewModel: WallpapersViewModel,
    private val params: Map<String, Any>,
) {
    suspend fun run() {
        val result = viewModel.networkService.load(params)
        if (result.isSuccess) {
            val nList = result.getOrThrow()
            viewModel.uiStateMutable.value = LoadingState()
            // With held ids 1,2 and fetched ids 2,3, only 3 is appended.
            if (params["page"] as Int != 0) viewModel.itemsMutable.update { current ->
                val excludeIds = current.map { item -> item.id }.toSet()
                val excludeList = nList.filter { item ->
                    !excludeIds.contains(item.id)
                }
                current + excludeList
            }
            else {
                delay(100)
                viewModel.itemsMutable.value = nList
            }
            viewModel.uiStateMutable.value = ShowData(viewModel.items.value)
            viewModel.pageNumber++
            viewModel.loadingMutable.value = false
        } else {
            viewModel.loadingMutable.value = false
            viewModel.uiStateMutable.value = LoadingState()
            viewModel.uiStateMutable.value = Error("")
        }
    }
}
