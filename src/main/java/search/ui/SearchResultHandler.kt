/*
 * Turns a three-argument result callback into a single HomeNavModel callback. It receives the full
 * list, the chosen response and its index, wraps them in one model with the search flag set, and
 * hands that model on.
 */
package search.ui

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class SearchResultHandler(
    private val onResult: Function1<HomeNavModel, Unit>
) : Function3<List<WallpapersResponse>, WallpapersResponse, Int, Unit> {
    override fun invoke(
        list: List<WallpapersResponse>,
        item: WallpapersResponse,
        index: Int
    ) {
        // Only list, item and index vary here; the leading 0 and TabType.FAVORITE are the same for
        // every result.
        val result = HomeNavModel(
            0,
            list,
            item,
            index,
            TabType.FAVORITE,
            search = true,
        )
        // Forwards the model built from the list, the response and the index unchanged.
        onResult.invoke(result)
    }
}
