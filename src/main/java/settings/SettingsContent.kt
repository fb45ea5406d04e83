package settings

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.navigation.MenuActionHandler
import app.ui.navigation.NoArgFactory
import app.ui.navigation.ScreenAction
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.SettingOptions
import feature.settings.SettingsScreen
import feature.settings.SettingsViewModel
import home.RatingDialog

/**
 * The settings route. A row's code picks its action: 2 opens the rating dialog, the others go to
 * MenuActionHandler's settings options (3 privacy, 4 share the app, 5 e-mail for help, 1 consent,
 * the row shown when the ads' consent is required). The rating dialog shows here as on home.
 */
@Composable
fun SettingsContent(navController: NavHostController) {
    // The cast throws ClassCastException unless the route is hosted in a ComponentActivity; the
    // view model then uses the activity's factory.
    val factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory
    val viewModel: SettingsViewModel = viewModel(factory = factory)
    // Remembered per navController so recomposition reuses one handler; onGoBack below is kept the
    // same way.
    val onOption = remember(navController) { MenuActionHandler(navController, 5) }
    SettingsScreen(
        viewModel,
        navigate = { code ->
            when (code) {
                // Code 2 only sets the shared flag; the dialog itself appears below once
                // AppState.showRatingDialog turns true.
                2 -> AppState.toggleRatingDialog(true)
                3 -> onOption(SettingOptions.PRIVACY)
                4 -> onOption(SettingOptions.SHARE)
                5 -> onOption(SettingOptions.EMAIL)
                // Any code outside 1 to 5 does nothing.
                1 -> onOption(SettingOptions.CONSENT)
            }
        },
        onGoBack = remember(navController) { ScreenAction(navController, 4) },
    )
    val showRatingDialog by AppState.showRatingDialog.collectAsState()
    if (showRatingDialog) {
        RatingDialog(onDismiss = { NoArgFactory(2).invoke() }, onRate = { MenuActionHandler(navController, 0)(it) })
    }
}
