/*
 * Saves new timer settings only when refreshing with a chosen option, then always reports the
 * original arguments to onResult, even when nothing was saved.
 */
package app.home.screen

import app.ui.home.TimerOption

class LoadWallpapersCoroutine(
    private val isRefreshing: Boolean,
    private val pageInfo: TimerOption?,
    private val viewModel: HomeViewModel,
    private val screen: String,
    private val onEmpty: () -> Any?,
    private val onResult: (Any?, Any?, Any?) -> Any?
) {
  public suspend operator fun invoke() {
    // onEmpty must return a Boolean, and its negation decides whether the timer is saved: if it
    // returns false, saveTimer runs.
    if(isRefreshing && pageInfo != null) {
      viewModel.loadWallpapers(
          screen,
          pageInfo.minutes,
          !(onEmpty.invoke() as Boolean)
      )
    }
    onResult.invoke(isRefreshing, pageInfo, screen)
  }
}
