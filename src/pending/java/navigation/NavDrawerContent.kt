package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import navigation.DrawerSheetContent
import nav.NavigationController
import viewmodel.SharedViewModel

class NavDrawerContent(
    val drawerState: DrawerState,
    val navController: NavigationController,
    val sharedViewModel: SharedViewModel,
) : Function2<Composer, Int, Any> {

    override fun invoke(composer: Composer, changed: Int): Any {
        // The low two bits of changed carry the parameters' change state. The body is skipped only
        // when they equal 2 and the composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Trace events are emitted only while a trace is running, and each start is paired
            // with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1681798406, changed, -1,
                    "com.boys.wallpaper.walls.and.paper.navigation.AppNavGraph.<anonymous>.<anonymous> (AppNavGraph.kt:37)",
                )
            }
            // Passed as the gestures flag, so swiping works only while the drawer is open. A swipe
            // can close it but not open it.
            val opened = drawerState.isOpen
            // The scrim is black at 32% opacity.
            val black = Color.Black.copy(alpha = 0.32f)
            val composable =
                ComposableLambdaKt.rememberComposableLambda(
                    633442957,
                    true,
                    DrawerSheetContent(1, drawerState, navController),
                    composer,
                    54,
                )
            // The null modifier falls back to the drawer's default.
            NavigationDrawerKt.ModalNavigationDrawer_FHprtrg(
                composable,
                null,
                drawerState,
                opened,
                black,
                ComposableLambdaKt.rememberComposableLambda(
                    -369609944, true,
                    NavGraphContent(navController, drawerState, sharedViewModel),
                    composer, 54,
                ),
                composer, 221190, 2,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
