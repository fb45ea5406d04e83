/*
 * Bundles a wallpaper list, the selected wallpaper and its index into a HomeEvent subtype.
 */
package feature.popular

import app.popular.HomeEvent
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class OnNavigate(
    val items: List<WallpapersResponse>,
    val selectedItem: WallpapersResponse,
    val index: Int,
) : HomeEvent()
