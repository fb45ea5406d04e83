/*
 * Wraps a loaded wallpaper list as a HomeState subtype.
 */
package feature.popular

import app.popular.HomeState
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class ShowData(
    val wallpapers: List<WallpapersResponse>,
) : HomeState()
