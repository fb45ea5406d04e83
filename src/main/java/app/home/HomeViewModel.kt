/*
 * Loads wallpaper categories page by page through the repository and publishes them as one merged
 * list plus a UI state. Construction starts the first load, and a refresh intent resets the page
 * counter to zero and loads again with the loading flag raised. A successful result is appended to
 * categoriesFlow, skipping ids already present, then ShowData carries the merged list and the page
 * counter moves on. A failure sets ErrorNoData and clears the loading flag.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.base.UiIntent
import connectivity2.ConnectivityViewModel
import connectivity.ConnectivityContext
import app.feed.WallpaperFetchTask
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: WallpaperFetchTask,
    connectivityContext: ConnectivityContext
) : ConnectivityViewModel<UiState, UiIntent>(LoadingState(), connectivityContext) {

    private val loadingState = MutableStateFlow(false)
    val loading : StateFlow<Boolean> = loadingState

    private var page = 0
    private val _categories = MutableStateFlow<List<Categories>>(emptyList())
    val categoriesFlow : StateFlow<List<Categories>> = _categories

    override fun onEvent(event: UiIntent) {
        // The intent is cast to ResultBase, so an intent of any other type throws
        // ClassCastException here.
        when (event as ResultBase) {
            RefreshCategories -> {
                loadingState.value = true
                // Back at zero, the refresh requests the first page again; categories already
                // shown stay, because the merge only adds ids not yet present.
                page = 0
                loadCategories()
            }

            DrawerItemClose -> {
                // nothing to do for this event
            }
        }
    }

    init {
        loadCategories()
    }

    fun loadCategories() {
        val params = mapOf("appId" to "YOUR_APP_ID", "page" to page)

        viewModelScope.launch(Dispatchers.IO) {
            repository.getCategories(params).onSuccess {
                uiState.value = LoadingState()

                // This is a compare-and-set retry: if another load replaced the list between the
                // read and the write, the merge is redone from the newer list. Example: current
                // ids {1, 2} and result ids {2, 3} give [1, 2, 3].
                do {
                    val currentData = _categories.value

                    val existingIds = currentData.map { it.id }.toSet()

                    val newUniqueItems = it.filter { it.id !in existingIds }

                    val newList = mutableListOf<Categories>().apply {
                        addAll(currentData)
                        addAll(newUniqueItems)
                    }

                } while (!_categories.compareAndSet(currentData, newList.toList()))
                uiState.value = ShowData(categoriesFlow.value)
                // The page advances only after a successful load, to the one after the page loaded;
                // a failure retries the same page next time.
                page = params["page"] as Int + 1
                delay(100L)
                loadingState.value = false
            }.onFailure {
                uiState.value = LoadingState()
                uiState.value = ErrorNoData()
                loadingState.value = false
            }
        }
    }
}
