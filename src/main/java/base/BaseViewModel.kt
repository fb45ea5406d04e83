package base

typealias BaseViewModel<S, E> = app.base.BaseViewModel<S, E>
typealias UiEvent = app.base.UiIntent
