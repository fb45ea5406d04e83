/*
 * Home event carrying a navigation target, which handleEvent passes to SetScreenTypeJob on
 * Dispatchers.IO.
 */
package app.home.screen

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel

data class SetScreenType(
    val navModel: HomeNavModel
) : HomeEvent()
