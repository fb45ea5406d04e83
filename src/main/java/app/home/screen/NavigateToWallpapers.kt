/*
 * A one-shot view effect that carries the HomeNavModel for navigating to the wallpapers.
 */
package app.home.screen

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import app.base.ViewEffect

data class NavigateToWallpapers(
    val navModel: HomeNavModel
) : ViewEffect
