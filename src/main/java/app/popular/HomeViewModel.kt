package app.popular

import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import app.base.BaseIntent
import connectivity.ConnectivityContext
import app.feed.WallpaperFetchTask
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch


class HomeViewModel(
    val repository: WallpaperFetchTask,
    connectivityContext: ConnectivityContext
) :
    ConnectivityViewModel<HomeState, BaseIntent>(Idle, connectivityContext) {
    var page = 0

    private val loading = MutableStateFlow(false)
    val loadingFlow: MutableStateFlow<Boolean> get() = loading

    private val showingRetry = MutableStateFlow(false)
    val showingRetryFlow: MutableStateFlow<Boolean> get() = showingRetry

    private val wallpapers: MutableStateFlow<List<WallpapersResponse>> = MutableStateFlow(emptyList())
    val wallpapersFlow: MutableStateFlow<List<WallpapersResponse>> get() = wallpapers

    override fun resetPage() {
        page = 0
    }



    override fun handleEvent(event: BaseIntent) {
        // Any event that is not a HomeEvent throws ClassCastException here.
        when (val homeEvent = event as HomeEvent) {

            HomeEvent.LoadNextPage -> {
                showingRetry.value = true
                fetchPage()
            }

            HomeEvent.Refresh -> {
                loading.value = true
                showingRetry.value = false
                // Resetting to 0 before fetching makes the success branch replace the list instead
                // of appending.
                page = 0
                fetchPage()
            }

            HomeEvent.NoOp -> {}

            is OnNavigate -> {
                effects.tryEmit(NavigateToWallpapers(page,homeEvent.items,homeEvent.selectedItem,homeEvent.index))
            }
        }
    }

    /**
     * The first page loads as soon as the view model is created, without waiting for an event.
     */
    init {
        fetchPage()
    }

    fun fetchPage()  {
        val params = mapOf(
            "appId" to "YOUR_APP_ID",
            "page" to page
        )
        // Each call launches its own coroutine, so rapid calls can run concurrently and finish in
        // any order; their results are taken one at a time, and a page that is no longer the next
        // one (a refresh or an earlier load came first) is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.load(params)

            response.onSuccess { data: List<WallpapersResponse> -> synchronized(this@HomeViewModel) {
                if (params["page"] != 0 && params["page"] != page) return@launch

                state.value = Loading()

                // The page number is read from the params captured at launch, not from the live
                // field, so a fetch started for page 0 still clears the list even if page changed
                // meanwhile.
                val p: Int = params["page"] as Int

                if (p == 0) {
                    wallpapers.update {

                        listOf()
                    }
                }

                // Append only wallpapers whose id is not already in the list
                wallpapers.update {
                    // Dedupe by id so a page that overlaps earlier results or is fetched twice
                    // adds no repeats; for example, existing ids {1,2} and data ids [2,3] append
                    // only 3.
                    val existingIds: Set<Long> = it.map { item -> item.id }.toSet()
                    val filtered: List<WallpapersResponse> =
                        data.filter { response -> !existingIds.contains(response.id) }
                    it + filtered
                }
                state.value = ShowData(wallpapersFlow.value)
                // Page advances only on success, so a failed request retries the same page on the
                // next LoadNextPage.
                page = p + 1
                loading.value = false
                showingRetry.value = false
            } }

            response.onFailure {
                // Loading is set just before EmptyState, so collectors see Loading followed by
                // EmptyState when a fetch fails; wallpapers already loaded stay shown.
                state.value = Loading()
                state.value = if (wallpapers.value.isEmpty()) EmptyState() else ShowData(wallpapers.value)
                loading.value = false
                showingRetry.value = false
            }
        }
    }


}
