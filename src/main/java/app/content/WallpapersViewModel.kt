/*
 * Holds the wallpaper screen's state in state flows, turns user calls into actions, and handles
 * each action in onAction by launching a job in viewModelScope. The jobs write back into the
 * shared flows: fetches set loading, the favourite check fills items and puts a ShowData state
 * into uiStateMutable, and the container passes that state on to the screen. Share, favourite and
 * permission results go through WallpaperActionCallback.
 */
package app.content

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import connectivity2.ConnectivityViewModel
import connectivity.ConnectivityContext
import app.feed.WallpaperFetchTask
import app.wallpaper.holder.MultiHolder
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.Utils
import com.boys.wallpaper.walls.and.paper.core.utils.openAppSettings
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import repository.DataSource
import repository.WallpaperRepository

class WallpapersViewModel(
    val savedStateHandle: SavedStateHandle,
    val wallpaperRepository: MultiHolder,
    val favoritesRepository: WallpaperRepository,
    val settingsRepository: DataSource,
    val networkService: WallpaperFetchTask,
    val requestClient: DataSource,
    connectivityContext: ConnectivityContext,
    val downloadService: WallpaperFetchTask,
    val mediaRepository: WallpaperRepository
) : ConnectivityViewModel<ScreenState, ItemState>(
    initial = LoadingState(),
    connectivityContext = connectivityContext
), ContainerHost<ScreenState, WallpapersSideEffect> {
    /** The screen collects this container; its state follows the screen state. */
    override val container = viewModelScope.container<ScreenState, WallpapersSideEffect>(LoadingState()) {
        // reduce replaces the whole state with each emitted value, so the container always holds
        // the latest one.
        uiStateMutable.collect { reduce { it } }
    }

    /** The queue of declined permissions whose dialog is shown. */
    val paging = PagingState()

    /**
     * Sent as the page parameter of each tab fetch; it starts at 0.
     */
    var pageNumber = 0
    val firstPage = 1
    val pageSize = 10

    val tabMutable = MutableStateFlow(TabType.POPULAR)
    /**
     * Each public flow here is the same MutableStateFlow as its Mutable twin, so writes through
     * either name reach every collector.
     */
    val tab = tabMutable

    val searchQueryMutable = MutableStateFlow("")
    val searchQuery = searchQueryMutable

    val itemsMutable = MutableStateFlow<List<WallpapersResponse>>(emptyList())
    val items = itemsMutable

    val loadingMutable = MutableStateFlow<Boolean>(false)
    val loading = loadingMutable

    val errorMutable = MutableStateFlow<Boolean>(false)
    val error = errorMutable

    val selectedIndexMutable = MutableStateFlow<Int>(0)
    val selectedIndex = selectedIndexMutable

    val downloadsMutable = MutableStateFlow<List<WallpapersResponse>>(emptyList())
    val downloads = downloadsMutable

    /**
     * Starts the first load off the main thread as soon as the view model is built.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            InitWallpapersJob(this@WallpapersViewModel).run()
        }
    }

    /**
     * Sets the shared page in AppState back to 0 and empties the item list.
     */
    override fun reset() {
        AppState.updatePage(0)
        itemsMutable.value = emptyList()
    }

    override fun onAction(action: ItemState) {
        when (action) {
            is InitialData -> {
                // Launched without a dispatcher, so the favourite lookups and the state write run
                // on the scope's main dispatcher.
                viewModelScope.launch {
                    UpdateFavoriteStatusJob(action.wallpapers)
                }
            }

            is DownloadImage -> {
                viewModelScope.launch {
                    ReportWallpaperActionJob(action.index, action.wallpaper, action.postType)
                }
            }

            RefreshAction -> {
                // LoadTabContentJob launches its own IO coroutine for each tab, so this coroutine
                // only picks the branch.
                viewModelScope.launch(Dispatchers.IO) {
                    LoadTabContentJob()
                }
            }

            is AddFavorite -> {
                val item = action.wallpaper
                // Favourite requests are reported with TYPE_TWO; FavoriteAdder receives both the
                // item and these parameters.
                val params = mapOf<String, Any>(
                    "appId" to "YOUR_APP_ID",
                    "id" to item.id,
                    "type" to PostType.TYPE_TWO.type
                )
                viewModelScope.launch(Dispatchers.IO) {
                    FavoriteAdder(this@WallpapersViewModel, item, params).run()
                }
            }
        }
    }

    /** Shows the list that the tapped screen shared; the favourite flags are read first. */
    fun loadWallpapers(selection: List<WallpapersResponse>) = onEvent(InitialData(selection))

    /**
     * Kind 1 of the callback queues the first requested permission when the result is not fully
     * granted.
     */
    fun onPermissionResult(result: Map<String, Boolean>) = WallpaperActionCallback(this, 1)(result)

    fun dismissDialog() = DismissAction(this)()

    fun openAppSettings(context: Context) = context.openAppSettings()

    /** Shares the image through the chooser and reports it. */
    fun share(context: Context, item: WallpapersResponse) {
        // Kind 0 reports the share as a TYPE_ZERO download with no index before the chooser opens,
        // so the selected index stays as it is.
        WallpaperActionCallback(this, 0)(item)
        Utils.shareImage(context, item.imageUrl)
    }

    fun favorite(item: WallpapersResponse) = WallpaperActionCallback(this, 2)(item)

    fun loadMore() = sendAction(RefreshAction)

    /**
     * A null index keeps the current selection, while the index from openImage becomes the
     * selected page when the report runs.
     */
    fun download(item: WallpapersResponse) = sendAction(DownloadImage(item, PostType.TYPE_ONE, null))

    fun openImage(item: WallpapersResponse, index: Int) = sendAction(DownloadImage(item, PostType.TYPE_ONE, index))
}
