package app.home.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import app.base.UiIntent
import connectivity.ConnectivityContext
import app.feed.WallpaperFetchTask
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The category screen: the category comes from the route ("data", as JSON), its wallpapers from the
 * server page by page, asked for by the category's query.
 */
class CategoriesDetailViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val repository: WallpaperFetchTask,
    connectivityContext: ConnectivityContext,
) : ConnectivityViewModel<CategoriesDetailState, UiIntent>(LoadingState(), connectivityContext) {
    @JvmField
    val categoryState = MutableStateFlow(Categories())
    /**
     * categoryFlow is the same flow typed read-only, so a write to categoryState shows there at
     * once.
     */
    @JvmField
    val categoryFlow: StateFlow<Categories> = categoryState

    private val loadingMutable = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingMutable

    /**
     * The next page to ask for; RefreshIntent sets it back to 0.
     */
    private var page = 0

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CategoriesLoadSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the current page and adds the wallpapers not yet shown; the page advances on success. */
    fun loadCurrentPage() {
        loadingMutable.value = true
        // The query is read when the call is made, so a category set later affects only later
        // loads.
        val params = mapOf("appId" to "YOUR_APP_ID", "cat" to categoryFlow.value.query, "page" to page)
        viewModelScope.launch {
            repository.load(params).onSuccess { list ->
                val shown = (state.value as? ShowData)?.data.orEmpty()
                val ids = shown.map { it.id }.toSet()
                state.value = ShowData(shown + list.filter { it.id !in ids })
                page += 1
            }.onFailure {
                // Wallpapers already shown stay on a failure; ErrorState replaces only a screen
                // that has none.
                if (state.value !is ShowData) state.value = ErrorState()
            }
            loadingMutable.value = false
        }
    }

    fun handleIntent(intent: CategoriesIntent) {
        when (intent) {
            RetryIntent -> loadCurrentPage()
            RefreshIntent -> {
                // LoadingState replaces ShowData, so the next success starts from an empty list
                // instead of appending.
                page = 0
                state.value = LoadingState()
                loadCurrentPage()
            }
        }
    }

    /** A tapped wallpaper: the screen opens the pager on it. */
    fun onNavigate(event: OnNavigate) {
        effects.tryEmit(NavigateToWallpapers(event.homeNavModel))
    }
}
