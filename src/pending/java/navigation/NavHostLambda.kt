package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.navigation.ComposeContentLambda
import app.ui.navigation.NavGraphContentLambda
import app.ui.navigation.Routes
import com.boys.wallpaper.walls.and.paper.core.utils.LifeCycleEvent
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.cancellation.CancellationException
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
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val navGraphBuilder = argument as NavGraphBuilder
                val navController = this.navController as NavHostController
                val drawerState = this.drawerState as DrawerState
                val sharedViewModel = this.sharedViewModel as SharedViewModel
                // Five destinations are registered in this order: home, the category route, settings,
                // search, and wallpapers with a data query argument.
                navGraphBuilder.composable("home") {
                    ComposeContentLambda(sharedViewModel, drawerState, navController, 0)(it)
                }
                // The route is cast to String; any other route type throws.
                navGraphBuilder.composable(Routes.instance.receiver as String) {
                    NavGraphContentLambda(sharedViewModel, navController, 0)(it)
                }
                navGraphBuilder.composable("settings") {
                    SettingsContent(navController)
                }
                navGraphBuilder.composable("search") {
                    NavGraphContentLambda(sharedViewModel, navController, 1)(it)
                }
                navGraphBuilder.composable("wallpapers?data={data}") {
                    NavGraphContentLambda(sharedViewModel, navController, 2)(it)
                }
                // Graph building yields Unit, while kind 1 yields the created effect.
                return Unit
            }
            1 -> {
                val scope = argument as DisposableEffectScope
                // The returned object becomes the result of the disposable effect for this scope.
                return LifeCycleEvent(
                    navController as LifecycleOwner,
                    drawerState as Lifecycle.Event,
                    sharedViewModel as () -> Unit,
                    scope,
                )
            }
        }
        // Reached for every kind other than 0 and 1. The throwable may be null.
        val intent = argument as Throwable?
        if (intent is CancellationException) {
            (navController as CancellationTokenSource).cancel()
            return Unit
        }
        val deferred = drawerState as Deferred<Any?>
        val source = sharedViewModel as TaskCompletionSource<Any?>
        val failure = deferred.getCompletionExceptionOrNull()
        if (failure == null) source.setResult(deferred.getCompleted())
        else source.setException(failure as? Exception ?: RuntimeExecutionException(failure))
        return Unit
    }
}
