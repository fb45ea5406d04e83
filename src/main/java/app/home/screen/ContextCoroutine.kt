/*
 * Starts the app update check in the view model's scope; invoke returns as soon as the job is
 * launched, not when the check finishes.
 */
package app.home.screen

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContextCoroutine(
    private val viewModel: HomeViewModel,
    private val context: Context
) {
  public suspend operator fun invoke() {
    viewModel.viewModelScope.launch {
      AppUpdateCheckJob(viewModel, context).invoke()
    }
  }
}
