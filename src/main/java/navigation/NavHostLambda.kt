/*
 * Single function object whose kind selects one of three jobs. Kind 0 registers five routes on a
 * navigation graph: home, the route held by Routes.instance, settings, search and wallpapers with
 * a data query argument, each drawing its screen through a composable lambda instance built from
 * the shared view model, drawer state and controller. Kind 1 builds a LifeCycleEvent for a
 * DisposableEffect scope, and other kinds pass the stored values and an optional error to
 * TasksKt.a, returning its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.boys.wallpaper.walls.and.paper.core.utils.LifeCycleEvent
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.Deferred
import tasks.TasksKt
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.ui.navigation.ComposeContentLambda
import app.ui.navigation.NavGraphContentLambda
import app.ui.navigation.Routes
import settings.SettingsContent
import shared.SharedViewModel

/**
 * Kind 0 builds the navigation graph, kind 1 runs the lifecycle effect and any other kind
 * forwards task completion.
 */
class NavHostLambda(
    val navController: Any?,
    val drawerState: Any?,
    val sharedViewModel: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The type of argument depends on kind: a NavGraphBuilder for 0, a DisposableEffectScope for 1,
     * and a nullable Throwable otherwise. The three stored values are cast per kind, so a mismatch
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // For this kind the three fields hold the controller, drawer state and shared view
                // model.
                val navGraphBuilder = argument as NavGraphBuilder
                val navController = this.navController as NavHostController
                val drawerState = this.drawerState as DrawerState
                val sharedViewModel = this.sharedViewModel as SharedViewModel
                // The home screen goes through ComposeContentLambda, while the routed, search and
                // wallpapers screens use NavGraphContentLambda with kinds 0, 1 and 2.
                NavGraphExtensions.addDestination(
                    navGraphBuilder,
                    "home",
                    composableLambdaInstance(
                        -1226951806,
                        true,
                        ComposeContentLambda(sharedViewModel, drawerState, navController, 0),
                    ),
                )
                // The route is cast to String, so a non-string value throws ClassCastException.
                NavGraphExtensions.addDestination(
                    navGraphBuilder,
                    Routes.instance.route as String,
                    composableLambdaInstance(
                        1056262073,
                        true,
                        NavGraphContentLambda(sharedViewModel, navController, 0),
                    ),
                )
                // Settings ignores the back-stack entry and changed flags and needs only the
                // controller.
                NavGraphExtensions.addDestination(
                    navGraphBuilder,
                    "settings",
                    composableLambdaInstance(
                        -192148667,
                        true,
                        { _: Any?, composer: Composer, _: Int -> invokeComposable(composer) { SettingsContent(navController) } },
                    ),
                )
                NavGraphExtensions.addDestination(
                    navGraphBuilder,
                    "search",
                    composableLambdaInstance(
                        -1237119795,
                        true,
                        NavGraphContentLambda(sharedViewModel, navController, 1),
                    ),
                )
                // The data placeholder is filled from the query, so a route such as
                // wallpapers?data=abc gives data the value abc.
                NavGraphExtensions.addDestination(
                    navGraphBuilder,
                    "wallpapers?data={data}",
                    composableLambdaInstance(
                        -1969135354,
                        true,
                        NavGraphContentLambda(sharedViewModel, navController, 2),
                    ),
                )
                // Returns Unit once all five destinations are added.
                return Unit
            }
            1 -> {
                // Here the same fields are read as a lifecycle owner, an event and a callback.
                val scope = argument as DisposableEffectScope
                return LifeCycleEvent(
                    navController as LifecycleOwner,
                    drawerState as Lifecycle.Event,
                    sharedViewModel as () -> Unit,
                    scope,
                )
            }
        }
        // Reached by every kind other than 0 and 1; the argument may be null.
        val intent = argument as Throwable?

        return TasksKt.a(
            navController as CancellationTokenSource,
            drawerState as Deferred<*>,
            sharedViewModel as TaskCompletionSource<*>,
            intent,
        )
    }
}
