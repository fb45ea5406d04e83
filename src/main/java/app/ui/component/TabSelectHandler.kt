/*
 * Adapts a loosely typed four-argument item callback to one of two targets, chosen by kind. Kinds
 * 0 and 1 cast the arguments to index, list, item and position, set AppState's tab type, then
 * forward them to a five-argument handler with the matching TabType added at the end. Any other
 * kind reads list, item, position and id, and sends a CATEGORIES HomeNavModel to a
 * CategoriesDetailViewModel. A value that is not an Int, List, WallpapersResponse or String where
 * expected fails at its cast.
 */
package app.ui.component

import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import app.home.ui.CategoriesDetailViewModel
import app.home.ui.OnNavigate

/**
 * Item callback shared by the popular tab (kind 0), the random tab (kind 1)
 * and the category navigation (any other kind).
 */
class TabSelectHandler(
    private val handler: Any,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // For example, kind 0 called with (3, items, item, 7) sets POPULAR and then calls
        // handler(3, items, item, 7, POPULAR); kinds such as 2 or -1 fall to else.
        when (kind) {
            0 -> {
                val index = p1 as Int
                val items = p2 as List<WallpapersResponse>
                val item = p3 as WallpapersResponse
                val position = p4 as Int
                // AppState is updated before the handler runs, so it already holds the tab when
                // the handler is invoked.
                AppState.updateTabType(TabType.POPULAR)
                (handler as (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit)
                    .invoke(
                        index, items, item, position,
                        TabType.POPULAR
                    )
            }

            1 -> {
                val index = p1 as Int
                val items = p2 as List<WallpapersResponse>
                val item = p3 as WallpapersResponse
                val position = p4 as Int
                AppState.updateTabType(TabType.RANDOM)
                (handler as (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit)
                    .invoke(
                        index, items, item, position,
                        TabType.RANDOM
                    )
            }

            else -> {
                // The argument order differs from kinds 0 and 1: there is no leading index, and
                // the fourth value is a String id.
                val list = p1 as List<WallpapersResponse>
                val item = p2 as WallpapersResponse
                val position = p3 as Int
                val id = p4 as String
                // Category navigation always builds the model with 0 as its first value and
                // CATEGORIES as its tab type; here handler must be a CategoriesDetailViewModel.
                val navModel = HomeNavModel(
                    0,
                    list,
                    item,
                    position,
                    TabType.CATEGORIES,
                    id
                )
                (handler as CategoriesDetailViewModel).onNavigate(OnNavigate(navModel))
            }
        }
    }
}
