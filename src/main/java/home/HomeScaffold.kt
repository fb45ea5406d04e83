/*
 * Lays out the home screen and shows the dialogs that AppState raises over it. The current tab and
 * the three dialog flags are collected from AppState as Compose state, so a change made anywhere
 * in the app recomposes this screen. The grid type comes in as gridColumns and is mirrored into
 * tableIcon, which drives the button's icon. Tab changes reach showGridButton through the tab
 * callback. The rating, timer and exit dialogs are composed after the Scaffold, so each one draws
 * over it while its flag is true.
 */
package home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.HomeAppbar
import app.exitdialog.DialogActionRunner
import app.exitdialog.ExitBottomSheetContent
import app.home.screen.CallbackAdapter2
import app.home.screen.TableTypeEffect
import app.ui.ComposableBlockHost
import app.ui.component.CustomTabsScreen
import app.ui.home.TimerDialog
import app.ui.icons.FloatingBtn
import app.ui.navigation.NoArgFactory
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.core.utils.findActivity
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.CoroutineScope
import shared.SharedViewModel

/**
 * The home screen's frame: the top bar, the tabs, the grid-type button (on every tab but the
 * categories), the banner slot, and the rating, timer and exit dialogs that AppState raises.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScaffold(
    gridColumns: TableType,
    onOpenDrawer: () -> Unit,
    onTimerIconClicked: () -> Any?,
    goToSearch: () -> Any?,
    onRateClicked: (Any?) -> Any?,
    isTimerServiceRunning: () -> Any?,
    onCheckChanged: (Any?, Any?, Any?) -> Unit,
    selectedScreen: String,
    selectedIndex: Int?,
    sharedViewModel: SharedViewModel,
    onCategoryNav: (Any?) -> Unit,
    onWallpaperSelected: (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit,
    drawerState: DrawerState,
    setGridType: (TableType) -> Unit,
    showBanner: Boolean,
) {
    // Each of these four values follows its AppState flow; a new value recomposes this function
    // and re-evaluates the dialog checks below.
    val tab by AppState.tabName.collectAsState()
    val showRatingDialog by AppState.showRatingDialog.collectAsState()
    val showTimerDialog by AppState.showTimerDialog.collectAsState()
    val showExitDialog by AppState.showExitDialog.collectAsState()
    // This remember has no key, so it keeps its first value until something writes to it; a new
    // gridColumns does not reset it here.
    val tableIcon = remember { mutableStateOf(gridColumns) }
    // This is computed from the tab only on the first composition; after that only the tab
    // callback, which is handed this state holder, changes it.
    val showGridButton = remember { mutableStateOf(tab != TabType.CATEGORIES) }
    // The effect is keyed on gridColumns, so it restarts with the new value and the same tableIcon
    // each time the caller passes another grid type.
    LaunchedEffect(gridColumns, block = TableTypeEffect(tableIcon, gridColumns, null) as suspend CoroutineScope.() -> Unit)

    // Back on home asks before leaving the app; with the drawer open it closes the drawer first.
    BackHandler(enabled = drawerState.isClosed) { NoArgFactory(1).invoke() }

    // The drawer and the back handler above do not depend on the Scaffold, so the bars, the button
    // and the tab body are all rebuilt inside it.
    Scaffold(
        topBar = { HomeAppbar({ onOpenDrawer() }, { onTimerIconClicked() }, { goToSearch() }) },
        bottomBar = { if (showBanner) ComposableBlockHost.Content() },
        floatingActionButton = {
            if (showGridButton.value) {
                FloatingBtn(tableIcon) {
                    // The button flips between the two types: TYPE_TWO asks for TYPE_THREE, and
                    // any other value asks for TYPE_TWO. The choice is handed to setGridType, and
                    // tableIcon is not written here.
                    setGridType(if (tableIcon.value == TableType.TYPE_TWO) TableType.TYPE_THREE else TableType.TYPE_TWO)
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.primary,
    ) { padding ->
        CustomTabsScreen(
            modifier = Modifier.padding(padding),
            sharedViewModel = sharedViewModel,
            onSelectTab = remember { CallbackAdapter2(showGridButton, 2) },
            onCategoryNav = onCategoryNav,
            tab = tab,
            onSelectItem = onWallpaperSelected,
        )
    }

    // The rating dialog shows only while AppState's flag stays true; closing it goes through the
    // same kind of NoArgFactory call as the back handler.
    if (showRatingDialog) {
        RatingDialog(onDismiss = { NoArgFactory(2).invoke() }, onRate = { onRateClicked(it) })
    }
    if (showTimerDialog) {
        // isTimerServiceRunning must return a Boolean, because any other result makes this cast
        // throw during composition.
        TimerDialog(isTimerServiceRunning() as Boolean, onCheckChanged, { NoArgFactory(3).invoke() }, selectedScreen, selectedIndex)
    }
    if (showExitDialog) {
        // The context, the sheet state and the scope are taken inside the check, so they exist
        // only while the exit sheet shows, and each new showing starts with a fresh sheet state.
        val context = LocalContext.current
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        // Confirming finishes the activity found from the context; if none is found, nothing
        // happens.
        ModalBottomSheet(
            onDismissRequest = { NoArgFactory(4).invoke() },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.primary,
            content = ExitBottomSheetContent(
                onDismiss = DialogActionRunner(scope, sheetState, NoArgFactory(5), 0),
                onConfirm = { context.findActivity()?.finish() },
            ),
        )
    }
}
