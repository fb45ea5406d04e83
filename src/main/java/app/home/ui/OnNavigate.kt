package app.home.ui

import app.base.BaseIntent
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel

/**
 * Event carrying the navigation model of a wallpaper tapped on the category screen.
 */
data class OnNavigate(val homeNavModel: HomeNavModel) :
    BaseIntent()
