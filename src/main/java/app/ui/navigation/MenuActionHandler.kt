/*
 * A single-argument callback that screens call with one value; the kind given at construction
 * picks the action, and each branch returns Unit. The actions cover a rating result, category and
 * HomeNavModel clicks (some behind AdsLoader.showInter), passing a HomeNavModel to another screen
 * as JSON, settings options, drawer menu ids and route events. They act through the held
 * NavHostController or its context. The argument is cast per kind, so a value of the wrong type
 * throws ClassCastException.
 */
package app.ui.navigation

import android.os.Handler
import android.os.Looper
import app.ui.NavigationLambda
import app.ui.home.ClickActionHandler
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.AdsLoader
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.showToast
import com.boys.wallpaper.walls.and.paper.core.utils.moshi
import com.boys.wallpaper.walls.and.paper.core.utils.SettingOptions
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.Utils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import common.navigateWithJson
import common.openMoreApps
import common.resizeList
import kotlin.NoWhenBranchMatchedException
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class MenuActionHandler(@JvmField val host: NavHostController, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val rating = p1 as Int
                // Ratings of 3 and up call Utils.rateApp, while 1 or 2 only show a toast; the
                // dialog is closed in both cases.
                if (rating > 2) Utils.rateApp(host.context) else host.context.showToast("Thanks for your rating")
                AppState.toggleRatingDialog(false)
                return Unit
            }
            1 -> {
                val categories = p1 as Categories
                if (categories.parent == null) {
                    AdsLoader.showInter(host.context, ClickActionHandler(1, categories, host))
                }
                return Unit
            }
            2 -> {
                val homeNavModel = p1 as HomeNavModel
                AdsLoader.showInter(host.context, ClickActionHandler(2, homeNavModel, host))
                return Unit
            }
            3 -> {
                val navModel = p1 as HomeNavModel
                // This changes the caller's model in place: its items are replaced by
                // resizeList(items, 2) before Moshi turns the model into JSON.
                navModel.items = resizeList(navModel.items, 2)
                val json = moshi.adapter(HomeNavModel::class.java).toJson(navModel)
                // The navigation is posted to the main looper, so it runs after this callback
                // returns; kind 4 below navigates at once through navigateWithJson.
                Handler(Looper.getMainLooper()).post(NavigationRunnable(host, json, 1))
                return Unit
            }
            4 -> {
                val navModel = p1 as HomeNavModel
                navModel.items = resizeList(navModel.items, 2)
                val json = moshi.adapter(HomeNavModel::class.java).toJson(navModel)
                navigateWithJson(host, json, NavigationLambda(10))
                return Unit
            }
            5 -> {
                // dispatch by declaration order of SettingOptions
                when ((p1 as SettingOptions).ordinal) {
                    0 -> Utils.openPrivacy(host.context)
                    1 -> Unit
                    2 -> Utils.shareApp(host.context)
                    3 -> Utils.sendEmail(host.context)
                    4 -> AdsLoader.showConsent(host.context)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                // resource ids of the menu entries
                val menuItemId = p1 as Int
                // A menu id that matches none of these strings is ignored.
                when {
                    menuItemId == R.string.settings -> host.navigate("settings", NavigationLambda(15) as NavOptionsBuilder.() -> Unit)
                    menuItemId == R.string.check_update -> Utils.goToStore(host.context)
                    menuItemId == R.string.popular -> AppState.updateTabType(TabType.POPULAR)
                    menuItemId == R.string.rating -> AppState.toggleRatingDialog(true)
                    menuItemId == R.string.favorite -> AppState.updateTabType(TabType.FAVORITE)
                    menuItemId == R.string.more_apps -> openMoreApps(host.context)
                }
                return Unit
            }
            else -> {
                val event = p1 as PickedOption
                // Any event other than PickedOption.ROUTE is ignored; for ROUTE, the event's key
                // is taken as the route string.
                if (event == PickedOption.ROUTE) {
                    val msgContent = event.key as String
                    host.navigate(msgContent, NavigationLambda(14) as NavOptionsBuilder.() -> Unit)
                }
                return Unit
            }
        }
    }
}
