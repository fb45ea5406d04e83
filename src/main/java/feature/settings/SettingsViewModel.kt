package feature.settings

import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import app.base.UiIntent
import connectivity.ConnectivityContext
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.SettingsState
import settings2.AppDatabaseHolder
import settings2.PreferenceKeys

/** The settings screen: the dark theme, applied to the app at once and saved for the next start. */
class SettingsViewModel(
    private val dataManager: AppDatabaseHolder,
    connectivityContext: ConnectivityContext,
) : ConnectivityViewModel<SettingsState, UiIntent>(SettingsState, connectivityContext) {
    /** Whether the consent row shows: the start found the ads' consent required (IS_MENU_CONSENT_REQUIRED). */
    val showPrivacyOptions: StateFlow<Boolean> = dataManager.preferences.dataStore.data
        .map { it[PreferenceKeys.MENU_CONSENT_REQUIRED_KEY] == "true" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Two steps keep the theme both immediate and persistent.
     */
    fun onThemeChange(enabled: Boolean) {
        // AppState changes first, so the theme switches before the save finishes. The value goes
        // in as the string "true" or "false".
        AppState.updateTheme(enabled.toString())
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it ends.
        viewModelScope.launch { dataManager.preferences.saveDarkTheme(enabled) }
    }
}
