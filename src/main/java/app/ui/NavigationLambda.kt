/*
 * Runs one small action on its single argument, chosen by the site number fixed at construction.
 * The actions read a category's query, test for null, set navigation pop-up options, build a
 * LinearLayout, handle data corruption, cast coroutine context elements and call a debug probe.
 * Navigation sites nest: sites 2, 5, 7, 8, 10 and 15 call popUpTo with a second NavigationLambda
 * whose site sets inclusive on the PopUpToBuilder. Unknown sites return Unit.
 */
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
        // Each branch casts p1 to the type its site expects, so an argument of the wrong type
        // throws ClassCastException.
        return when (site) {
            // Returns the query of the Categories argument; ScopedLambda site 0 uses this to
            // derive lazy list keys.
            0 -> (p1 as Categories).query
            // Returns a Boolean that is true only for a null argument.
            1 -> p1 == null
            // Pops to HomeRoute's route, and the nested site 4 makes the pop inclusive, so the
            // home entry itself is removed too.
            2 -> {
                (p1 as NavOptionsBuilder).popUpTo(HomeRoute.instance.route as String, NavigationLambda(4) as PopUpToBuilder.() -> Unit)
                Unit
            }
            // Sites 3, 4, 6, 9 and 11 set inclusive on the PopUpToBuilder to true, and site 16 sets it to false.
            3 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            4 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Pops to the wallpapers route pattern inclusively through site 6; sites 8 and 10 do
            // the same through sites 9 and 11.
            5 -> {
                (p1 as NavOptionsBuilder).popUpTo("wallpapers?data={data}", NavigationLambda(6) as PopUpToBuilder.() -> Unit)
                Unit
            }
            6 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Pops to search inclusively through site 3.
            7 -> {
                (p1 as NavOptionsBuilder).popUpTo("search", NavigationLambda(3) as PopUpToBuilder.() -> Unit)
                Unit
            }
            8 -> {
                (p1 as NavOptionsBuilder).popUpTo("wallpapers?data={data}", NavigationLambda(9) as PopUpToBuilder.() -> Unit)
                Unit
            }
            9 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            10 -> {
                (p1 as NavOptionsBuilder).popUpTo("wallpapers?data={data}", NavigationLambda(11) as PopUpToBuilder.() -> Unit)
                Unit
            }
            11 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Returns a new empty LinearLayout built with the argument as its Context.
            12 -> LinearLayout(p1 as Context)
            13 -> Unit
            // The empty block leaves inclusive at its default of false, so the home entry stays on
            // the stack.
            14 -> {
                (p1 as NavOptionsBuilder).popUpTo("home") {}
                Unit
            }
            // Site 16 keeps this pop non-inclusive, so settings stays on the stack.
            15 -> {
                (p1 as NavOptionsBuilder).popUpTo("settings", NavigationLambda(16) as PopUpToBuilder.() -> Unit)
                Unit
            }
            16 -> { (p1 as PopUpToBuilder).inclusive = false; Unit }
            // Returns whatever handleCorruption gives for the exception.
            17 -> handleCorruption(p1 as CorruptionException)
            // Sites 18 and 19 are the dispatcher keys' casts of a context element.
            18 -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher
            // The safe cast returns null for any element that is not an
            // ExecutorCoroutineDispatcher rather than throwing.
            19 -> (p1 as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            20 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
            else -> Unit
        }
    }
}
