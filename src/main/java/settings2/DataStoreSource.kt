package settings2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's saved settings (keys in PreferenceKeys, every value a string): each saver runs its edit
 * lambda (the Set*Action classes), each getter follows one key.
 */
class DataStoreSource(val dataStore: DataStore<Preferences>) {

    /**
     * Emits null while no token is stored, and a value on every change of the preferences, even to
     * other keys.
     */
    fun getToken(): Flow<String?> = dataStore.data.map { it[PreferenceKeys.TOKEN_KEY] }

    /** "1" once the token is registered with the server, "0" after a refused registration. */
    fun getRegistered(): Flow<String?> = dataStore.data.map { it[PreferenceKeys.REGISTERED_KEY] }

    /** "true" or "false" once the theme was chosen. */
    fun getSaveTheme(): Flow<String?> = dataStore.data.map { it[PreferenceKeys.DARK_THEME_KEY] }

    /**
     * Each saver passes null as the action's second argument and returns once DataStore has
     * written the edit.
     */
    suspend fun saveToken(value: String) = save(SetTokenAction(value, null))

    suspend fun saveRegistered(value: String) = save(SetRegisteredAction(value, null))

    suspend fun saveConsentVal(value: String) = save(SetMenuConsentAction(value, null))

    suspend fun saveDarkTheme(enabled: Boolean) = save(SetDarkThemeAction(enabled, null))

    /** Saves the grid type (2 or 3 columns). */
    suspend fun saveTableType(type: TableType) = save(TableFetchLambda(type, null))

    suspend fun saveScreen(value: String) = save(SetScreenAction(value, null))

    suspend fun saveTime(value: Int?) = save(SetTimeAction(value, null))

    suspend fun saveTimer(value: Int?) = save(SetTimerAction(value, null))

    suspend fun saveCw(value: Int) = save(SetCwAction(value, null))

    @Suppress("UNCHECKED_CAST")
    private suspend fun save(action: Any) {
        // Every action passed here must be a suspend lambda over MutablePreferences, since the
        // cast to that type is unchecked.
        dataStore.edit(action as suspend (MutablePreferences) -> Unit)
    }
}
