package app.ui.navigation

import Z3.r_2
import androidx.activity.ComponentActivity
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.bumptech.glide.RequestBuilder
import app.compose.HomeScreen
import app.home.screen.HomeViewModel
import shared.SharedViewModel

/**
 * first, second and third carry per-branch captured values whose types depend on kind: shared view
 * model, drawer state and host for kind 0, image model, options and request factory for the other.
 */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The home destination: p1 is its back stack entry, whose saved state the view
                // model gets through the activity's factory.
                val factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory
                val viewModel: HomeViewModel = viewModel(factory = factory)

                val host = third as NavHostController
                // Each callback is remembered and rebuilt only when the host instance changes, so
                // recompositions pass stable lambdas to HomeScreen.
                val onFirstNavigation = remember(host) { ScreenAction(host, 0) }
                val onSecondNavigation = remember(host) { ScreenAction(host, 1) }
                val onRating = remember(host) { MenuActionHandler(host, 0) }
                val onTimerChange = remember(host) { ServiceActionHandler(host, 0) }
                // The timer check captures nothing, so it is created once and never rebuilt on
                // host changes.
                val isTimerServiceRunning = remember { NoArgFactory(0) }
                val onCategoryClick = remember(host) { MenuActionHandler(host, 1) }
                val onNavModelClick = remember(host) { MenuActionHandler(host, 2) }

                val drawerState = second as DrawerState
                HomeScreen(
                    first as SharedViewModel, viewModel, drawerState, onFirstNavigation, onSecondNavigation, onRating,
                    onTimerChange, isTimerServiceRunning, onCategoryClick, onNavModelClick
                )
            }
            else -> {
                val size = p1 as IntSize
                val imageModel = first as () -> Any?
                val model = imageModel.invoke()
                val fillWidth = W3.p(model)
                val localContext = ((third as @Composable () -> Any?).invoke() as RequestBuilder<*>)
                    .load(imageModel.invoke()) as RequestBuilder<Any>
                r_2.b(size, fillWidth, second as W3.o_2, W3.p(localContext))
            }
        }
    }
}
