package app.content

import androidx.compose.runtime.mutableStateListOf

/** Asks for the next page of the current tab. */
object RefreshAction : ItemState()

/** The favourite tab has no favourite left to show. */
object EmptyFavorites : ItemState()

/**
 * One-off effects of the wallpapers screen: a toast with its message, or leaving the screen.
 */
sealed class WallpapersSideEffect {
    data class ShowToast(val message: String) : WallpapersSideEffect()
    object GoBack : WallpapersSideEffect()
}

/** The permissions whose rationale dialog waits to be shown, oldest first. */
class PagingState {
    /**
     * A snapshot list, so adding or removing a permission recomposes its readers.
     */
    val permissions = mutableStateListOf<String>()
}
