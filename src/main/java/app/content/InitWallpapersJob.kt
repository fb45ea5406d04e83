/*
 * Restores the home screen from a JSON navigation model stored under "data" in the saved state.
 * The restore fills tab, query, page, selected index and error flag, and marks each restored item
 * as favorite by asking the favorites repository. When the restored tab is FAVORITE and the error
 * flag is false, a coroutine in viewModelScope keeps collecting favorites from the media
 * repository into the downloads list.
 */
package app.content

import androidx.lifecycle.viewModelScope
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.moshi
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class InitWallpapersJob(private val viewModel: WallpapersViewModel) {
    suspend fun run() {
        // Restores the navigation state passed in as JSON
        val json = viewModel.savedStateHandle.get<String>("data") ?: return
        // A missing entry or a null result from the adapter ends the restore before any view model
        // state is touched.
        val nav =
            moshi.adapter(HomeNavModel::class.java).fromJson(json) ?: return
        viewModel.tabMutable.value = nav.tab
        viewModel.searchQueryMutable.value = nav.searchQuery
        viewModel.pageNumber = nav.page
        nav.items.forEach {
            it.favorite = viewModel.favoritesRepository.isFavorite(it.id)
        }
        viewModel.selectedIndexMutable.value = nav.selectedIndex
        // The error flag is filled from the model's search value.
        viewModel.errorMutable.value = nav.search
        if (nav.tab == TabType.FAVORITE) {
            if (!viewModel.error.value) {
                // The launch does not suspend run, so run returns while collection goes on for the
                // life of viewModelScope.
                viewModel.viewModelScope.launch {
                    viewModel.mediaRepository.observeFavorites(
                        mapOf(
                            "page" to
                                    viewModel.firstPage,
                            "pageSize" to viewModel.pageSize
                        )
                    )
                        .collectLatest {
                            val list = it.getOrNull()
                            if (it.isSuccess) {
                                // A null or empty list emits EmptyFavorites and leaves the UI
                                // state unchanged.
                                if (list.isNullOrEmpty()) {
                                    viewModel.eventsMutable.tryEmit(EmptyFavorites)
                                } else {
                                    list.forEach { item -> println("Is fav::${item.favorite}") }
                                    // distinctBy keeps the first item for each id, so ids 1,1,2
                                    // become 1,2.
                                    viewModel.downloadsMutable.value =
                                        list.distinctBy { item -> item.id }
                                    delay(100)
                                    viewModel.uiStateMutable.value = ShowData(viewModel.downloads.value)
                                }
                            } else {
                                // On failure, loading clears and the state goes back to
                                // LoadingState rather than to an error.
                                viewModel.loadingMutable.value = false
                                viewModel.uiStateMutable.value = LoadingState()
                            }
                        }
                }
            }
        }
    }
}
