package navigation

import app.ui.navigation.HomeRoute

/** One drawer row: where it leads, its title, its icon and the icon's description (resource ids). */
data class DrawerItem(
    val route: HomeRoute,
    val titleRes: Int,
    val iconRes: Int,
    val contentDescriptionRes: Int,
)
