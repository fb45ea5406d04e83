package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import shared.SharedViewModel

/** The app's screens inside the side drawer; the graph starts at home with the drawer closed. */
@Composable
fun AppNavGraph(navController: NavHostController, sharedViewModel: SharedViewModel) {
    // rememberDrawerState saves its value, so the open or closed state survives recomposition and
    // a saved-state restore.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Called with this function's composer, so the drawer and its content join the same
    // composition.
    NavDrawerContent(drawerState, navController, sharedViewModel).invoke(currentComposer, 0)
}

/** The drawer's content: the navigation host, whose graph NavHostLambda kind 0 builds. */
fun NavGraphContent(navController: NavHostController, drawerState: DrawerState, sharedViewModel: SharedViewModel): @Composable () -> Unit = {
    NavHost(navController, startDestination = "home") {
        // Runs inside the NavHost builder, so every destination it adds belongs to the graph that
        // starts at "home".
        NavHostLambda(navController, drawerState, sharedViewModel, 0)(this)
    }
}
