/*
 * Holds the home screen's state as internal MutableStateFlows exposed as read-only StateFlows, and
 * starts background jobs in init to feed them. UI calls such as onResume or onWallpaperSelected
 * are wrapped in small action objects that receive this view model and write its internal flows. A
 * wallpaper selection is sent as a SetScreenType event, which handleEvent hands to
 * SetScreenTypeJob on Dispatchers.IO. loadWallpapers writes the timer settings and then reads the
 * stored data again, so query and selectedIndex follow the saved values.
 */
package app.home.screen

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ui.home.ClickActionHandler
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import app.support.DelegatingAdapter
import settings2.AppDatabaseHolder
import connectivity.ConnectivityContext
import connectivity2.ConnectivityViewModel
import app.base.UiIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val delegate: DelegatingAdapter,
    val dataManager: AppDatabaseHolder,
    private val connectivityContext: ConnectivityContext
) : ConnectivityViewModel<DefaultState, UiIntent>(DefaultState.Initial, connectivityContext) {

    /**
     * Default grid layout; a SetGridType event passes a new value to LoadTableTypeJob.
     */
    internal val _gridType = MutableStateFlow(TableType.TYPE_TWO)
    val gridType: StateFlow<TableType> = _gridType

    /**
     * Internal so that the action and job classes in this package can write it, while observers
     * only get the read-only StateFlow.
     */
    internal val _navModel = MutableStateFlow<HomeNavModel?>(null)
    val navModel: StateFlow<HomeNavModel?> = _navModel

    private val _categories = MutableStateFlow<Categories?>(null)
    val categories: StateFlow<Categories?> = _categories

    /**
     * Set back to false by dismissUpdateDialog.
     */
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /** The screen the timer changes (its saved label), null until DataStoreCollectorJob reads it. */
    internal val _query = MutableStateFlow<String?>(null)
    val query: StateFlow<String?> = _query

    /** The timer's saved interval in minutes, null until DataStoreCollectorJob reads it. */
    internal val _selectedIndex = MutableStateFlow<Int?>(null)
    val selectedIndex: StateFlow<Int?> = _selectedIndex

    /** The number of favourites, counted again on each resume. */
    internal val _favoriteCount = MutableStateFlow(0)

    /** The banner slot shows while the device is online. */
    val showBanner: StateFlow<Boolean> get() = connectedFlow

    /**
     * The three jobs run concurrently, two of them on IO, so stored data starts loading before any
     * UI call arrives.
     */
    init {
        // Background jobs that feed the screen's flows
        viewModelScope.launch(Dispatchers.IO) {
            PrefsCollectorJob(this@HomeViewModel).invoke()
        }
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreCollectorJob(this@HomeViewModel).invoke()
        }
        viewModelScope.launch {
            WallpaperObserverJob(this@HomeViewModel).invoke()
        }
    }

    /**
     * Recounts favourites on IO each time the screen resumes.
     */
    fun onResume() = ClearLoadingAction(this, 0).invoke()

    fun dismissUpdateDialog() = ClearLoadingAction(this, 1).invoke()

    fun openUpdate(context: Context) = ClickActionHandler(3, context, this).invoke()

    /**
     * NavModelCallback casts each argument back by position, so the order page, items, item,
     * index, tab must match the HomeNavModel constructor.
     */
    fun onWallpaperSelected(page: Int, items: List<WallpapersResponse>, item: WallpapersResponse, index: Int, tab: TabType) =
        NavModelCallback(this).invoke(page, items, item, index, tab)

    /**
     * Runs in the lifecycle owner's scope rather than viewModelScope, so the work is cancelled
     * when that lifecycle is destroyed. enabled must be a Boolean, interval a TimerOption or null,
     * and screen a String.
     */
    fun onTimerCheckChanged(
        lifecycleOwner: LifecycleOwner,
        isTimerServiceRunning: () -> Any?,
        onCheckChanged: (Any?, Any?, Any?) -> Any?,
        enabled: Any?,
        interval: Any?,
        screen: Any?
    ) = LifecycleLaunchAction(lifecycleOwner, this, isTimerServiceRunning, onCheckChanged).invoke(enabled, interval, screen)

    /**
     * Returns right after the update check is launched.
     */
    suspend fun onScreenLaunched(context: Context) = ContextCoroutine(this, context).invoke()

    /**
     * Any UiIntent that is not a HomeEvent throws ClassCastException here, and NoEvent is ignored.
     */
    override fun handleEvent(event: UiIntent) {
        when (val homeEvent = event as HomeEvent) {
            is NoEvent -> {}

            is SetGridType -> viewModelScope.launch(Dispatchers.IO) {
                LoadTableTypeJob(this@HomeViewModel, homeEvent.gridType).invoke()
            }

            is SetScreenType -> viewModelScope.launch(Dispatchers.IO) {
                SetScreenTypeJob(homeEvent.navModel, this@HomeViewModel).invoke()
            }
        }
    }

    /**
     * Writes the screen and interval, writes the timer only when asked, then starts a fresh
     * DataStoreCollectorJob so the flows pick up the new values. Example: loadId "lock",
     * categoryId 15, useContext false saves the screen and the time but leaves the timer
     * untouched.
     */
    suspend fun loadWallpapers(
        loadId: String,
        categoryId: Int?,
        useContext: Boolean
    ) {
        val tableDb = dataManager.preferences

        // The screen is saved before the interval.
        tableDb.saveScreen(loadId)
        // categoryId may be null and is passed to the store unchanged.
        tableDb.saveTime(categoryId)

        // The timer is saved only when useContext is true.
        if (useContext) {
            tableDb.saveTimer(categoryId)
        }
        // Collect the stored data again after the table was updated
        viewModelScope.launch(Dispatchers.IO) {
            // Launched rather than awaited, so loadWallpapers returns before the stored values are
            // read back.
            DataStoreCollectorJob(this@HomeViewModel).invoke()
        }
    }
}
