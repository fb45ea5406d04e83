package search.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchViewModel(
    val repository: SearchRepository,
    connectivityManagerService: ConnectivityManagerService
) : BaseViewModel(IdleState, connectivityManagerService) {
    override fun SearchEventBase.onEvent() {
        when (this) {
            is SearchEvent -> viewModelScope.launch {
                LoadSearchResults(this@SearchViewModel, this@onEvent.text)()
            }

            // Reset leaves the current state untouched.
            ResetEvent -> {

            }
        }
    }
}
