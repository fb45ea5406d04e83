package app.splash

import app.base.BaseIntent
import app.base.ViewEffect
import app.base.UiState

/** The splash screen's events. */
sealed class SplashEvent : BaseIntent() {
    object Start : SplashEvent()
}

/** The splash screen has shown long enough. */
object SplashDone : ViewEffect

/** The splash screen's only state. */
object SplashState : UiState

/** The event the splash screen starts with. */
object SplashStartEvent {
    /**
     * Typed as BaseIntent so it can go wherever any event is taken.
     */
    val instance: BaseIntent = SplashEvent.Start
}
