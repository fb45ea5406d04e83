package search.ui

/** What the search screen shows: the prompt, the spinner, or the results (ShowData). */
sealed class SearchState

/**
 * A single instance, so states can be compared by identity.
 */
object IdleState : SearchState()

data class LoadingState(val loading: Boolean) : SearchState()

/** What the search screen asks of its view model. */
sealed class SearchEventBase

object ResetEvent : SearchEventBase()
