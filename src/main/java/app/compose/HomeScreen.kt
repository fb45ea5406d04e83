/*
 * Lays out the home screen and its app bars. HomeScreen turns the HomeViewModel's flows into
 * Compose state and builds callbacks that wrap the caller's lambdas and view-model calls. It hands
 * both to HomeScreenContent, which passes everything on to HomeScaffold inside a Surface of the
 * theme's primary colour. Besides drawing, HomeScreen wires three side channels: a resume hook, an
 * update dialog driven by the view model's isLoading flag, and a navigation-event observer. Each
 * of the three app-bar composables puts its content into AppBarHost with null as the first
 * argument; they differ only in the content and callbacks they pass.
 */
package app.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.boys.wallpaper.walls.and.paper.core.utils.OnLifecycleEvent
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import app.home.screen.SetGridType
import app.ui.home.TimerOptions.optionLabelIds as screenTitleIds
import events.ObserveNavigationEvents
import home.HomeScaffold
import app.home.screen.HomeViewModel
import home.UpdateDialogConfirm
import home.UpdateDialogDismiss
import home.UpdateDialogText
import home.UpdateDialogTitle
import kotlinx.coroutines.launch
import shared.SharedViewModel
import topbar.AppBarHost
import app.topbar.CropAppbarContent
import app.topbar.HomeAppbarContent
import app.topbar.SearchAppbarContent
/**
 * Home bar: the leading icon opens the menu, the first action opens the timer and the second opens
 * the search.
 */
@Composable
fun HomeAppbar(
    onMenuClicked: () -> Unit,
    onTimerClicked: () -> Unit,
    onSearch: () -> Unit,
) {
    AppBarHost(
        null,
        content = {
            HomeAppbarContent(
                onLeadingClick = onMenuClicked,
                onFirstActionClick = onTimerClicked,
                onSecondActionClick = onSearch
            )
        }
    )
}

/**
 * Crop bar: the leading side navigates back and a button sets the wallpaper.
 */
@Composable
fun CropAppbar(
    onBackClicked: () -> Unit,
    onButtonClicked: () -> Unit,
) {
    AppBarHost(
        null,
        content = {
            CropAppbarContent(
                onNavigateBack = onBackClicked,
                onSetWallpaper = onButtonClicked,
            )
        }
    )
}

/**
 * Shows value as the query and passes each edit of the text to onSearch.
 */
@Composable
fun SearchAppbar(
    value: String,
    onBackClicked: () -> Unit,
    onSearch: (String) -> Unit,
) {
    AppBarHost(
        null,
        content = {
            SearchAppbarContent(
                query = value,
                onQueryChange = onSearch,
                onNavigateBack = onBackClicked
            )
        }
    )
}

/**
 * Stateless body of the home screen. Every value and callback is passed to HomeScaffold by name,
 * so a new HomeScaffold parameter needs a matching one here and in HomeScreen.
 */
@Composable
fun HomeScreenContent(
    sharedViewModel: SharedViewModel,
    gridColumns: TableType,
    showBanner: Boolean,
    drawerState: DrawerState,
    onTimerIconClicked: () -> Unit,
    onOpenDrawer: () -> Unit,
    setGridType: (TableType) -> Unit,
    goToSearch: () -> Unit,
    onCategoryNav: (Any?) -> Unit,
    onRateClicked: (Any?) -> Unit,
    onWallpaperSelected: (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit,
    onCheckChanged: (Any?, Any?, Any?) -> Unit,
    isTimerServiceRunning: () -> Any?,
    selectedScreen: String,
    selectedIndex: Int?
) {
    val searchBarVisible = remember { mutableStateOf(false) }
    val isOpen = drawerState.isOpen
    LaunchedEffect(isOpen) { searchBarVisible.value = drawerState.isOpen }

    Surface(
        color = MaterialTheme.colorScheme.primary,
        content = {
            HomeScaffold(
                gridColumns = gridColumns,
                onOpenDrawer = onOpenDrawer,
                onTimerIconClicked = onTimerIconClicked,
                goToSearch = goToSearch,
                onRateClicked = onRateClicked,
                isTimerServiceRunning = isTimerServiceRunning,
                onCheckChanged = onCheckChanged,
                selectedScreen = selectedScreen,
                selectedIndex = selectedIndex,
                sharedViewModel = sharedViewModel,
                onCategoryNav = onCategoryNav,
                onWallpaperSelected = onWallpaperSelected,
                drawerState = drawerState,
                setGridType = setGridType,
                showBanner = showBanner,
            )
        }
    )
}

/**
 * Stateful entry point of the home screen. Where HomeScreenContent wants Unit, the caller's
 * Any?-returning callbacks are wrapped in lambdas and their results are dropped.
 */
@Composable
fun HomeScreen(
    sharedViewModel: SharedViewModel,
    viewModel: HomeViewModel,
    drawerState: DrawerState,
    onTimerIconClicked: () -> Any?,
    navigateToSearch: () -> Any?,
    onRateClicked: (Any?) -> Any?,
    onCheckChanged: (Any?, Any?, Any?) -> Any?,
    isTimerServiceRunning: () -> Any?,
    onCategoryNav: (Any?) -> Any?,
    onNavigationToWallpapers: (Any?) -> Any?
) {

    // Scope bound to this composition. It is used only to open the drawer, because
    // DrawerState.open suspends.
    val scope = rememberCoroutineScope()
    // The resume hook and the timer toggle below both use this same owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each collectAsState recomposes the screen when its flow emits. selectedScreen and
    // selectedIndex can be null, and the fallback below covers a null screen.
    val tableType by viewModel.gridType.collectAsState()
    val selectedScreen by viewModel.query.collectAsState()
    val selectedIndex by viewModel.selectedIndex.collectAsState()
    val showBanner by viewModel.showBanner.collectAsState()
    // isLoading serves as the update-dialog flag: AppUpdateCheckJob sets it to true when the store
    // has a newer version.
    val showUpdateDialog by viewModel.isLoading.collectAsState()
    val context = LocalContext.current

    // Hooks viewModel.onResume to the owner's ON_RESUME event.
    OnLifecycleEvent(
        Lifecycle.Event.ON_RESUME,
        lifecycleOwner,
        { viewModel.onResume() }
    )
    // The dialog is drawn only while the flag is true. The update button passes the current
    // context to openUpdate.
    UpdateDialog(
        showUpdateDialog,
        onDismiss = { viewModel.dismissUpdateDialog() },
        onUpdateClick = { viewModel.openUpdate(context) }
    )
    // onOpenDrawer launches the suspending open in the remembered scope. setGridType sends a
    // SetGridType event instead of writing state. onCheckChanged adds the lifecycle owner, the
    // running-check callback and the caller's onCheckChanged to the enabled, interval and unit
    // values it receives.
    HomeScreenContent(
        sharedViewModel = sharedViewModel,
        gridColumns = tableType,
        showBanner = showBanner,
        drawerState = drawerState,
        onTimerIconClicked = { onTimerIconClicked() },
        onOpenDrawer = { scope.launch { drawerState.open() } },
        setGridType = { viewModel.setEvent(SetGridType(it)) },
        goToSearch = { navigateToSearch() },
        onCategoryNav = { onCategoryNav(it) },
        onRateClicked = { onRateClicked(it) },
        onWallpaperSelected = viewModel::onWallpaperSelected,
        onCheckChanged = { enabled, interval, unit ->
            viewModel.onTimerCheckChanged(
                lifecycleOwner,
                isTimerServiceRunning,
                onCheckChanged,
                enabled,
                interval,
                unit
            )
        },
        isTimerServiceRunning = isTimerServiceRunning,
        // Falls back to the first screen title while no screen is selected.
        selectedScreen = selectedScreen ?: stringResource(screenTitleIds.first()),
        selectedIndex = selectedIndex
    )
    // Forwards each navigation event the view model sends to onNavigationToWallpapers.
    ObserveNavigationEvents(viewModel, null) { event ->
        onNavigationToWallpapers(event)
    }
    // Keyed on Unit, so it runs once each time HomeScreen enters the composition and not on
    // recomposition. Leaving the screen and coming back runs it again.
    LaunchedEffect(Unit) {
        viewModel.onScreenLaunched(context)
    }
}

/**
 * Plain dialog showing the title text. A tap outside does not dismiss it, but the back press still
 * reaches onDismiss.
 */
@Composable
fun LoadingDialog(
    onDismiss: () -> Unit,
    title: String,
) {
    Dialog(
        onDismissRequest = onDismiss,
        content = { Text(text = title) },
        properties = DialogProperties(
            dismissOnClickOutside = false,
        )
    )
}

/**
 * Draws nothing when showDialog is false. The back press, a tap outside and the dismiss button all
 * call onDismiss.
 */
@Composable
fun UpdateDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { UpdateDialogConfirm(onUpdateClick) },
            dismissButton = { UpdateDialogDismiss(onDismiss) },
            title = { UpdateDialogTitle() },
            text = { UpdateDialogText() }
        )
    }
}
