@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.widget.LinearLayout

import androidx.datastore.core.CorruptionException

import app.ui.navigation.HomeRoute
import com.boys.wallpaper.walls.and.paper.core.utils.handleCorruption
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlin.coroutines.CoroutineContext
import debug.b

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationLambda(
    private val site: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every site without its own result returns Unit.
        val a = Unit
        return when (site) {
            // Site 0 maps a category to its query, which the gallery list uses as the item key.
            0 -> (p1 as Categories).query
            1 -> p1 == null
            2 -> {
                (p1 as NavOptionsBuilder).popUpTo(HomeRoute.instance.route as String, NavigationLambda(4) as PopUpToBuilder.() -> Unit)
                a
            }
            // Sites 3, 4, 6, 9 and 11 set inclusive on the PopUpToBuilder to true, and site 16 sets it to false.
            3 -> { (p1 as PopUpToBuilder).inclusive = true; a }
            4 -> { (p1 as PopUpToBuilder).inclusive = true; a }
            5 -> {
                (p1 as NavOptionsBuilder).popUpTo("wallpapers?data={data}", NavigationLambda(6) as PopUpToBuilder.() -> Unit)
                a
            }
            6 -> { (p1 as PopUpToBuilder).inclusive = true; a }
            7 -> {
                (p1 as NavOptionsBuilder).popUpTo("search", NavigationLambda(3) as PopUpToBuilder.() -> Unit)
                a
            }
            8 -> {
                (p1 as NavOptionsBuilder).popUpTo("wallpapers?data={data}", NavigationLambda(9) as PopUpToBuilder.() -> Unit)
                a
            }
            9 -> { (p1 as PopUpToBuilder).inclusive = true; a }
            10 -> {
                (p1 as NavOptionsBuilder).popUpTo("wallpapers?data={data}", NavigationLambda(11) as PopUpToBuilder.() -> Unit)
                a
            }
            11 -> { (p1 as PopUpToBuilder).inclusive = true; a }
            // Site 12 builds an empty LinearLayout that the crop view site in UiActionLambda later
            // fills.
            12 -> LinearLayout(p1 as Context)
            13 -> a
            14 -> {
                (p1 as NavOptionsBuilder).popUpTo("home") {}
                a
            }
            15 -> {
                (p1 as NavOptionsBuilder).popUpTo("settings", NavigationLambda(16) as PopUpToBuilder.() -> Unit)
                a
            }
            16 -> { (p1 as PopUpToBuilder).inclusive = false; a }
            17 -> handleCorruption(p1 as CorruptionException)
            // Sites 18 and 19 are the dispatcher keys' casts of a context element.
            18 -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher
            19 -> (p1 as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            20 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
            else -> a
        }
    }
}
