/*
 * Loads the first page of wallpapers and holds it in the view model's state in a shuffled order.
 */
package random

import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import app.base.BaseIntent
import connectivity.ConnectivityContext
import app.feed.WallpaperFetchTask
import app.popular.EmptyState
import app.popular.HomeEvent
import app.popular.HomeState
import app.popular.Idle
import app.popular.Loading
import app.popular.ShowData
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The random tab: the first page of wallpapers in a random order; each refresh draws a new order. */
class RandomViewModel(
    val repository: WallpaperFetchTask,
    connectivityContext: ConnectivityContext
) : ConnectivityViewModel<HomeState, BaseIntent>(Idle, connectivityContext) {

    init {
        // Runs the first load as soon as the view model is built, so the tab never waits for a
        // first event.
        handleEvent(HomeEvent.Refresh)
    }

    override fun handleEvent(event: BaseIntent) {
        // Every event except Refresh is ignored.
        if (event != HomeEvent.Refresh) return
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set before the fetch starts. After the fetch, the state becomes ShowData
            // with a newly shuffled copy on success, or EmptyState on failure, so two refreshes of
            // the same page can show two different orders.
            state.value = Loading()
            repository.load(mapOf("appId" to "YOUR_APP_ID", "page" to 0))
                .onSuccess { state.value = ShowData((it as List<WallpapersResponse>).shuffled()) }
                .onFailure { state.value = EmptyState() }
        }
    }
}
