/*
 * Effect that HomeViewModel emits for OnNavigate, adding its next page number to the tapped item's
 * data.
 */
package app.popular

import app.base.ViewEffect
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class NavigateToWallpapers(val page: Int,val items:List<WallpapersResponse>,val selectedItem: WallpapersResponse,val index: Int) : ViewEffect
