package app.home.ui

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import event.CategoriesEffect

/**
 * Categories effect asking to open the wallpapers for the given navigation model.
 */
data class NavigateToWallpapers(
    val homeNavModel: HomeNavModel,
) : CategoriesEffect
