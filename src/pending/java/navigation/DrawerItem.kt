package navigation

import app.ui.navigation.HomeRoute
import com.boys.wallpaper.walls.and.paper.R

/** One row of the side drawer. */
class DrawerItem(
    val route: HomeRoute,
    val titleRes: Int,
    val iconRes: Int,
    val contentDescriptionRes: Int,
)

/** The drawer's rows, whose title ids MenuActionHandler kind 6 acts on. */
val drawerItems = arrayListOf(
    DrawerItem(HomeRoute.instance, R.string.popular, R.drawable.ic_popular, R.string.popular),
    DrawerItem(HomeRoute.instance, R.string.favorite, R.drawable.ic_favorite, R.string.favorite),
    DrawerItem(HomeRoute.instance, R.string.settings, R.drawable.ic_settings, R.string.settings),
    DrawerItem(HomeRoute.instance, R.string.rating, R.drawable.ic_rating, R.string.rating),
    DrawerItem(HomeRoute.instance, R.string.update, R.drawable.ic_update, R.string.update),
    DrawerItem(HomeRoute.instance, R.string.more_apps, R.drawable.ic_more_apps, R.string.more_apps),
)
