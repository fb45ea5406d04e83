package app.home.ui

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import shared.SharedViewModel

/**
 * Hands the list to the shared view model; variant changes nothing.
 */
class ListResultHandler(val receiver: SharedViewModel, val variant: Int) :
    Function1<List<WallpapersResponse>, Unit> {
    /**
     * An empty list is forwarded as is, never filtered or dropped.
     */
    override fun invoke(it: List<WallpapersResponse>) {
        // Every variant forwards the received list the same way.
        when (variant) {
            0 -> receiver.onEvent(it)
            1 -> receiver.onEvent(it)
            2 -> receiver.onEvent(it)
            else -> receiver.onEvent(it)
        }
    }
}
