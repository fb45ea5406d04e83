/*
 * Composable body that lays out a ModalNavigationDrawer, with DrawerSheetContent as the drawer
 * sheet and NavGraphContent as the main content, both sharing the same drawerState and
 * navController. Tracing events bracket the body only while a trace is running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import navigation.DrawerSheetContent
import androidx.navigation.NavHostController
import shared.SharedViewModel

class NavDrawerContent(
    val drawerState: DrawerState,
    val navController: NavHostController,
    val sharedViewModel: SharedViewModel,
) : Function2<Composer, Int, Any> {

    override fun invoke(composer: Composer, changed: Int): Any {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; for example changed 6 gives 6 and 3 = 2, so a skipping composer jumps to the
        // group end.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1681798406, changed, -1,
                    "com.boys.wallpaper.walls.and.paper.navigation.AppNavGraph.<anonymous>.<anonymous> (AppNavGraph.kt:37)",
                )
            }
            // Passed as gesturesEnabled, so swipe gestures act only while the drawer is open.
            val opened = drawerState.isOpen
            // Scrim drawn over the content while the drawer shows: black at 32 percent alpha.
            val black = Color.Black.copy(alpha = 0.32f)
            val composable =
                composableLambda(
                    composer,
                    633442957,
                    true,
                    DrawerSheetContent(1, drawerState, navController),
                ) as @Composable () -> Unit
            val content = composableLambda(
                composer,
                -369609944, true,
                NavGraphContent(navController, drawerState, sharedViewModel),
            ) as @Composable () -> Unit
            // The modifier is left at the drawer's default.
            invokeComposable(composer) {
                ModalNavigationDrawer(
                composable,
                Modifier,
                drawerState,
                opened,
                black,
                content,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
