/*
 * Event carrying the shown list, the tapped item and its index, which HomeViewModel passes on
 * unchanged as NavigateToWallpapers.
 */
package app.popular

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class OnNavigate(val items: List<WallpapersResponse>,
                      val selectedItem: WallpapersResponse,
                      val index: Int) : HomeEvent()
