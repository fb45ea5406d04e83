package favorite

import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import repository.WallpaperRepository
import kotlinx.coroutines.CoroutineDispatcher
import connectivity.ConnectivityContext
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoriteViewModel(
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
    connectivityContext:ConnectivityContext,
    private val wallpaperRepository: WallpaperRepository
) : ConnectivityViewModel<FavoriteUiState,FavoriteEvent>(ErrorState,connectivityContext) {


    /**
     * Holds the de-duplicated result of the latest fetched page; each fetch replaces it.
     */
    private val wallpapers = MutableStateFlow<List<WallpapersResponse>>(emptyList())
    val wallpaperList = wallpapers
    val mutableIsRefreshing = MutableStateFlow(false)
    val mutableIsLoadingMore = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing
    val isLoadingMore = mutableIsLoadingMore
    private val mutableItems = MutableStateFlow<List<WallpapersResponse>>(emptyList())
    val items = mutableItems
    /**
     * Page to request next; reset to 1 on refresh and moved forward after a full enough page.
     */
    private var page: Int = 1
    private val pageSize = 10
    init {
        fetchWallpapers()
    }
    override fun onEvent(event: FavoriteEvent) {
        when (event) {
            is RefreshEvent -> {
                // Load more: the spinner flag goes up, and the fetch clears it once it completes.
                mutableIsLoadingMore.value = true
                fetchWallpapers()
            }
            is PopularEvent -> {
                mutableIsRefreshing.value = true
                mutableIsLoadingMore.value = false
                // Refresh restarts at the first page, 1, as the initial load does.
                page = 1
                fetchWallpapers()
            }
            is SearchResultEvent, ScrollEvent -> {
                //do nothing
            }
        }
    }
    private var fetchJob: Job? = null

    /**
     * Every call starts a new coroutine and ends the previous one, so only the latest pages are
     * followed.
     */
    private fun fetchWallpapers() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            //load data
            wallpaperRepository.fetchPage(mapOf("page" to page, "pageSize" to pageSize))
            .collectLatest { result ->
                if (result.isSuccess) {
                    // LoadingState is set first, so the grid is briefly replaced before the new
                    // list shows.
                    uiStateFlow.value = LoadingState()
                    //We Receive Data here And Show the List
                    val distinctItems = result.getOrDefault(emptyList()).distinctBy { it.id }
                    wallpapers.value = distinctItems
                    // short pause before the list is published
                    delay(100)
                    mutableIsLoadingMore.value = false
                    mutableIsRefreshing.value = false
                    uiStateFlow.value = ShowData(wallpapers.value)
                    // More than 7 raw items (before de-duplication) counts as a full page; with
                    // pageSize 10, a page of 8 advances and 7 stays.
                    if ((result.getOrDefault(listOf()).size) > 7) {
                        page += 1//For Next Page
                    }
                }
                // On failure both spinners are cleared and the screen falls back to LoadingState.
                if (result.exceptionOrNull() != null) {
                    mutableIsLoadingMore.value = false
                    mutableIsRefreshing.value = false
                    uiStateFlow.value = LoadingState()
                }
            }
        }
    }
}
