/*
 * Runs the splash wait: a Start event waits 1.5 seconds on the model's scope, then emits
 * SplashDone for the screen to act on.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import app.base.BaseIntent
import app.base.UiState
import connectivity.ConnectivityContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel(initialState: UiState,
                      connectivityContext: ConnectivityContext
) :
    ConnectivityViewModel<UiState, BaseIntent>(initialState, connectivityContext) {
    /** Sends the first event as soon as the model is built. */
    fun initialize(event: BaseIntent) = sendAction(event)

    override fun handleEvent(event: BaseIntent) {
        // The cast throws ClassCastException for any event that is not a SplashEvent.
        when (event as SplashEvent) {
            SplashEvent.Start -> {
                viewModelScope.launch {
                    // If the model is cleared first, viewModelScope cancels this wait and
                    // SplashDone is never sent.
                    delay(1500)
                    effects.tryEmit(SplashDone)
                }
            }
        }
    }


}
