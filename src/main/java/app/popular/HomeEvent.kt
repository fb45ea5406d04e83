package app.popular

import app.base.LazyDrawerItems

/** The popular tab's events. */
abstract class HomeEvent : LazyDrawerItems() {
    data object LoadNextPage : HomeEvent()
    data object Refresh : HomeEvent()
    data object NoOp : HomeEvent()
}
