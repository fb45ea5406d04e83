package app.base

/** The view-model base; connectivity2.ConnectivityViewModel is its body. */
typealias BaseViewModel<S, E> = connectivity2.ConnectivityViewModel<S, E>

/** The base of screen states, also read as ViewState. */
interface UiState
typealias ViewState = UiState

/** The base of the events and intents a view model handles, also read as ViewEvent and BaseEvent. */
interface UiIntent
typealias ViewEvent = UiIntent
typealias BaseEvent = UiIntent
open class LazyDrawerItems : UiIntent

/** The base of one-off effects, such as a navigation. */
interface ViewEffect
