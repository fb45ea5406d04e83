/*
 * Bridges the view model's timer toggle to a coroutine. invoke casts its three untyped arguments
 * to the enabled flag, an optional TimerOption and the screen name, then runs
 * LoadWallpapersCoroutine in the lifecycle owner's scope, so the work stops when that lifecycle is
 * destroyed.
 */
package app.home.screen

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.ui.home.TimerOption
import kotlinx.coroutines.launch

class LifecycleLaunchAction(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: HomeViewModel,
    private val onEmpty: () -> Any?,
    private val onResult: (Any?, Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Unit {
  public override fun invoke(
      arg0: Any?,
      arg1: Any?,
      arg2: Any?,
  ) {
    lifecycleOwner.lifecycle.coroutineScope.launch() {
      LoadWallpapersCoroutine(
          arg0 as Boolean,
          arg1 as TimerOption?,
          viewModel,
          arg2 as String,
          onEmpty,
          onResult
      ).invoke()
    }
  }
}
