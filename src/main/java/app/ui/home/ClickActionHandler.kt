/*
 * Serves as a no-argument click callback whose kind picks one of nine actions, with field0 and
 * field1 cast to whatever that action needs. The actions flip an expanded flag, open a category or
 * wallpaper route with the model carried as JSON in the query, open the store page, toggle the
 * drawer, share an image, open app settings, forward a nav item's id, or unregister a network
 * callback. The caller must pair kind with matching argument types, since a mismatch fails with
 * ClassCastException only when the callback fires.
 */
package app.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import app.content.WallpapersViewModel
import app.home.screen.DrawerToggleCoroutine
import app.home.screen.HomeViewModel
import app.ui.navigation.Routes
import com.boys.wallpaper.walls.and.paper.core.utils.Utils
import com.boys.wallpaper.walls.and.paper.core.utils.moshi
import com.boys.wallpaper.walls.and.paper.core.utils.openAppSettings
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavItem
import androidx.navigation.NavHostController

@Suppress("UNCHECKED_CAST")
class ClickActionHandler(
    private val kind: Int,
    private val field0: Any,
    private val field1: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val checkedState = field0 as MutableState<Boolean>
                // The expanded flag flips only while the checked flag is true; otherwise the click
                // does nothing.
                if (checkedState.value) {
                    val exp = field1 as MutableState<Boolean>
                    exp.value = !exp.value
                }
            }

            1 -> {
                val category = field0 as Categories
                val navController = field1 as NavHostController
                val json = moshi.adapter(Categories::class.java).toJson(category)
                // launchSingleTop stops a second copy of the destination being stacked when it is
                // already on top, and restoreState brings back any state saved for it.
                navController.navigate("category?data=$json") {
                    launchSingleTop = true
                    restoreState = true
                }
            }

            2 -> {
                val item = field0 as HomeNavModel
                val navController = field1 as NavHostController
                // Mutates the caller's model to keep at most its first two items before
                // serializing, which shortens the JSON in the route; other holders of this object
                // see the cut list.
                item.items = item.items.take(2)
                val json = moshi.adapter(HomeNavModel::class.java).toJson(item)
                // Navigation is posted to the main looper, so it runs after the current
                // main-thread work instead of inside this call.
                Handler(Looper.getMainLooper()).post {
                    navController.navigate("wallpapers?data=${json}") {
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            }

            3 -> {
                Utils.openAppInPlayStore(field0 as Context)
                val viewModel = field1 as HomeViewModel
                viewModel._isLoading.value = false
            }

            4 -> {
                val scope = field0 as CoroutineScope
                val drawerState = field1 as DrawerState
                scope.launch { DrawerToggleCoroutine(drawerState)() }
            }

            5 -> {
                val wallpaper = field1 as WallpapersResponse
                val url = wallpaper.imageUrl
                Utils.shareImage(field0 as Context, url)
            }

            6 -> {
                val wallpapersViewModel = field0 as WallpapersViewModel
                // Drop the first queued entry before sending the user to the app settings.
                val queue = wallpapersViewModel.paging.permissions
                if (!queue.isEmpty()) queue.removeAt(0)
                (field1 as Context).openAppSettings()
            }

            7 -> {
                val navigate = field0 as (Routes, Int?) -> Unit
                val navItem = field1 as NavItem
                navigate(Routes.instance, navItem.id)
            }

            else -> {
                val cm = field0 as ConnectivityManager
                val callback = field1 as ConnectivityManager.NetworkCallback
                cm.unregisterNetworkCallback(callback)
            }
        }
    }
}
