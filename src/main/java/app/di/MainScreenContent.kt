package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.home.screen.HomeScreenLambda
import com.boys.wallpaper.walls.and.paper.MainActivity

/** The root screen: the navigation graph, and the "Loading Ad" dialog while the state is true. */
@Composable
fun MainScreenContent(navController: NavHostController, activity: MainActivity, showLoadingAdDialog: State<Boolean>) {
    // HomeScreenLambda is built with kind 2 and invoked at once with two nulls.
    HomeScreenLambda(navController, activity, showLoadingAdDialog, 2)(null, null)
}
