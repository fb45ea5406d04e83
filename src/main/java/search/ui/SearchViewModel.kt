package search.ui

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.connectivity.ConnectivityManagerService
import kotlinx.coroutines.launch
import repository.SearchRepository

class SearchViewModel(
    val repository: SearchRepository,
    connectivityManagerService: ConnectivityManagerService
) : BaseViewModel<SearchState, SearchEventBase>(IdleState, connectivityManagerService) {
    override fun onEvent(event: SearchEventBase) {
        when (event) {
            is SearchEvent -> viewModelScope.launch {
                LoadSearchResults(this@SearchViewModel, event.text)()
            }

            // Reset leaves the current state untouched.
            ResetEvent -> {

            }
        }
    }
}
