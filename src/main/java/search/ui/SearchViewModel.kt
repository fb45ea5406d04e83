/*
 * Turns search events into state changes, starting from IdleState: each SearchEvent launches its
 * own LoadSearchResults coroutine in viewModelScope, so overlapping searches run at the same time
 * and the last one to finish sets the state.
 */
package search.ui

import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import connectivity.ConnectivityContext
import kotlinx.coroutines.launch
import repository.SearchRepository

class SearchViewModel(
    val repository: SearchRepository,
    connectivityContext: ConnectivityContext
) : ConnectivityViewModel<SearchState, SearchEventBase>(IdleState, connectivityContext) {
    override fun onEvent(event: SearchEventBase) {
        when (event) {
            is SearchEvent -> viewModelScope.launch {
                LoadSearchResults(this@SearchViewModel, event.text)()
            }

            ResetEvent -> {

            }
        }
    }
}
