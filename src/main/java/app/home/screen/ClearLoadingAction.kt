/*
 * Runs one of two home-screen actions chosen by id: id 0 recounts favourites on Dispatchers.IO in
 * viewModelScope, and any other id turns the loading flag off.
 */
package app.home.screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearLoadingAction(
    private val viewModel: HomeViewModel,
    private val id: Int
) : () -> Unit {
  public override fun invoke() {
    if(id == 0) {
      viewModel.viewModelScope.launch(Dispatchers.IO) {
        FavoriteCountJob(viewModel).invoke()
      }
    } else {
      viewModel._isLoading.value = false
    }
  }
}
