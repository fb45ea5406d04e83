/*
 * Holds the wallpaper list that the favorites screen displays.
 */
package favorite

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class ShowData(val wallpapers: List<WallpapersResponse>) : FavoriteUiState()
