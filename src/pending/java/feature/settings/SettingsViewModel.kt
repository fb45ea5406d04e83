package feature.settings

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.UiIntent
import app.connectivity.ConnectivityManagerService
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.SettingsState
import settings2.AppDatabaseHolder

/** The settings screen: the dark theme, applied to the app at once and saved for the next start. */
class SettingsViewModel(
    private val dataManager: AppDatabaseHolder,
    connectivityManagerService: ConnectivityManagerService,
) : BaseViewModel<SettingsState, UiIntent>(SettingsState, connectivityManagerService) {
    val isDark: StateFlow<Boolean> = AppState.isDarkTheme

    fun onThemeChange(enabled: Boolean) {
        AppState.updateTheme(enabled.toString())
        viewModelScope.launch { dataManager.preferences.saveDarkTheme(enabled) }
    }
}
