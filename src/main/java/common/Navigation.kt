package common

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.Utils

/** Opens the store's list of the publisher's apps. */
fun openMoreApps(context: Context) =
    Utils.view(context, "market://search?q=pub:${context.getString(R.string.store_publisher)}")

/** Opens the wallpapers screen with [json] as its data argument. */
fun navigateWithJson(navController: NavController, json: String, options: (NavOptionsBuilder) -> Any?) =
    navController.navigate("wallpapers?data=${Uri.encode(json)}") { options(this) }

/** The first [size] items of [list], so that a list passed in a route stays short. */
fun <T> resizeList(list: List<T>, size: Int) = list.take(size)
