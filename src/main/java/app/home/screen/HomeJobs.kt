/*
 * Small jobs that HomeViewModel runs, each a suspend invoke that reads or writes the view model's
 * backing flows and data manager. The preference jobs bring the grid type and the timer settings
 * in. The wallpaper observer turns the nav model into navigation effects, and the update check
 * raises the dialog flag.
 */
package app.home.screen

import android.content.Context
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import settings2.PreferenceKeys
import tables.TableFetchAction

/** Follows the saved grid type into the view model and AppState.gridColumns. */
class PrefsCollectorJob(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Does not return on its own: it follows every stored change until its coroutine is
        // cancelled. A missing value gives TYPE_TWO, and a stored name that TableType does not
        // know makes valueOf throw.
        viewModel.dataManager.preferences.dataStore.data.collect { prefs ->
            val type = prefs[PreferenceKeys.GRID_TYPE_KEY]?.let { TableType.valueOf(it) } ?: TableType.TYPE_TWO
            viewModel._gridType.value = type
            AppState.gridColumns.value = type
        }
    }
}

/** Reads the timer's saved screen and interval. */
class DataStoreCollectorJob(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // first reads one snapshot, so later changes to these keys are not followed.
        val prefs = viewModel.dataManager.preferences.dataStore.data.first()
        viewModel._query.value = prefs[PreferenceKeys.SCREEN_KEY]
        // A stored time that is not a whole number reads as null, the same as no stored time.
        viewModel._selectedIndex.value = prefs[PreferenceKeys.TIME_KEY]?.toIntOrNull()
    }
}

/** Turns each selected wallpaper into one navigation effect. */
class WallpaperObserverJob(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Writing null back after each emit leaves the model empty until the next selection, and
        // filterNotNull skips that null.
        viewModel.navModel.filterNotNull().collect {
            viewModel.effects.emit(NavigateToWallpapers(it))
            viewModel._navModel.value = null
        }
    }
}

/** Saves the grid type; PrefsCollectorJob brings it back to the screen. */
class LoadTableTypeJob(private val viewModel: HomeViewModel, private val type: TableType) {
    suspend operator fun invoke() {
        TableFetchAction(viewModel.delegate, type)
    }
}

class SetScreenTypeJob(private val navModel: HomeNavModel, private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Only sets the nav model; WallpaperObserverJob then emits the navigation effect.
        viewModel._navModel.value = navModel
    }
}

class FavoriteCountJob(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Stores the size of the first list from the DAO's flow and does not follow later changes.
        viewModel._favoriteCount.value = viewModel.dataManager.database.favWallpaperDao().getAll().first().size
    }
}

/** Raises the update dialog when the store has a newer version of the app. */
class AppUpdateCheckJob(private val viewModel: HomeViewModel, private val context: Context) {
    suspend operator fun invoke() {
        // await suspends until the store answers; a failed task throws out of invoke.
        val info = AppUpdateManagerFactory.create(context).appUpdateInfo.await()
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // This job only sets the flag to true and never clears it.
            viewModel._isLoading.value = true
        }
    }
}
