package app.home.ui

import app.base.LazyDrawerItems
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel

/**
 * Drawer item that carries the navigation target chosen from the drawer.
 */
data class OnNavigate(val homeNavModel: HomeNavModel) :
    LazyDrawerItems()
