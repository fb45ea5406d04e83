/*
 * Wraps a five-argument wallpaper item callback as a function object; each invoke passes position,
 * items, item, tabIndex and tab unchanged, in the same order, to delegate.
 */
package app.home.screen

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class ItemsCallbackAdapter(
    val delegate: (Int, List<*>, WallpapersResponse, Int, TabType) -> Unit,
) : (Int, List<*>, WallpapersResponse, Int, TabType) -> Unit {
    override operator fun invoke(
        position: Int,
        items: List<*>,
        item: WallpapersResponse,
        tabIndex: Int,
        tab: TabType,
    ) {
        delegate.invoke(position, items, item, tabIndex, tab)
    }
}
