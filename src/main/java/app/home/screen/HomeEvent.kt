package app.home.screen

import app.base.UiIntent
import app.base.UiState

/** The events the home view model handles. */
sealed class HomeEvent : UiIntent

/** An event that changes nothing. */
data object NoEvent : HomeEvent()

/** The home view model's state: it keeps its data in its own flows. */
sealed class DefaultState : UiState {
    /**
     * The only state; nothing in it changes.
     */
    data object Initial : DefaultState()
}
