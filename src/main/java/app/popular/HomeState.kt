package app.popular

import app.base.UiState

/** The popular tab's states: nothing asked yet, a page on its way, no wallpapers, or ShowData. */
abstract class HomeState : UiState

data object Idle : HomeState()

/**
 * Not a data object, so each Loading() counts as a new value.
 */
class Loading : HomeState()

class EmptyState : HomeState()
