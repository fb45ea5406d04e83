/*
 * Builds the drawer's menu as a composable lambda that holds six fixed items. All six lead to
 * HomeRoute and use their title string as their content description. Taps reach the handler only
 * through the title callback, because the plain click does nothing.
 */
package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.ui.navigation.HomeRoute
import app.ui.navigation.MenuActionHandler
import com.boys.wallpaper.walls.and.paper.R

/** The drawer's menu; a tapped item runs its action by title (MenuActionHandler kind 6). */
fun DrawerSheetContent(kind: Int, drawerState: DrawerState, navController: NavHostController): @Composable () -> Unit = {
    val onMenuItem = remember(navController) { MenuActionHandler(navController, 6) }
    val items = remember {
        // The items share one route, so only the title id tells them apart. The list is remembered
        // without a key, so it is built once, while the handler above is rebuilt for each new
        // navController.
        arrayListOf(
            DrawerItem(HomeRoute.instance, R.string.popular, R.drawable.drawer_popular, R.string.popular),
            DrawerItem(HomeRoute.instance, R.string.favorite, R.drawable.drawer_favorite, R.string.favorite),
            DrawerItem(HomeRoute.instance, R.string.rating, R.drawable.drawer_rating, R.string.rating),
            DrawerItem(HomeRoute.instance, R.string.check_update, R.drawable.drawer_update, R.string.check_update),
            DrawerItem(HomeRoute.instance, R.string.more_apps, R.drawable.drawer_more_apps, R.string.more_apps),
            DrawerItem(HomeRoute.instance, R.string.settings, R.drawable.drawer_settings, R.string.settings),
        )
    }
    AppDrawerContent(drawerState, items, onClickForTitle = { onMenuItem(it) }, onClick = {})
}
