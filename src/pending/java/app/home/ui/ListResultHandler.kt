package app.home.ui

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import result.ListResult
import result.ListResultReceiver

/**
 * Wraps a list in a ListResult and hands it to the receiver; variant changes nothing.
 */
class ListResultHandler(val receiver: ListResultReceiver, val variant: Int) :
    Function1<List<HomeNavModel>, Unit> {
    /**
     * An empty list is forwarded as is, never filtered or dropped.
     */
    override fun invoke(it: List<HomeNavModel>) {
        // Every variant forwards the received list the same way.
        when (variant) {
            0 -> receiver.onResult(ListResult(it))
            1 -> receiver.onResult(ListResult(it))
            2 -> receiver.onResult(ListResult(it))
            else -> receiver.onResult(ListResult(it))
        }
    }
}
