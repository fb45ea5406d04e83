package favorite

/** What the favourite tab shows: the spinner first (ErrorState), nothing after a failed load, or the list. */
sealed class FavoriteUiState

object ErrorState : FavoriteUiState()

/**
 * Has no fields, but each instance differs, so test it with is, not with ==.
 */
class LoadingState : FavoriteUiState()

/** RefreshEvent loads the next page, PopularEvent reloads from the first. */
sealed class FavoriteEvent

object RefreshEvent : FavoriteEvent()

object PopularEvent : FavoriteEvent()

/**
 * Sent each time the favourites tab resumes.
 */
object ScrollEvent : FavoriteEvent()

class SearchResultEvent : FavoriteEvent()
