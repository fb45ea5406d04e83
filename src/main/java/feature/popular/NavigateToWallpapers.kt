/*
 * Carries a page number, a wallpaper list, the chosen item and its index as a UiEffect.
 */
package feature.popular

import app.core.effects.UiEffect
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class NavigateToWallpapers(
    val page: Int,
    val items: List<WallpapersResponse>,
    val selectedItem: WallpapersResponse,
    val index: Int,
) : UiEffect
