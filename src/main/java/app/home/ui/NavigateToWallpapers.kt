package app.home.ui

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import event.HomeEvent

/**
 * Home event asking to open the wallpapers for the given navigation model.
 */
data class NavigateToWallpapers(
    val homeNavModel: HomeNavModel,
) : HomeEvent
