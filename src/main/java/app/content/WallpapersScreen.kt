/*
 * Shows a swipeable wallpaper pager over a copy of the current page's image, and replaces both
 * with a detail screen once a wallpaper is selected. WallpapersScreen collects the view model's
 * state, loading flag and selected index plus the shared selection, and starts the first load with
 * that selection. It routes toasts, go-back and empty-favourites effects and permission results to
 * callbacks or back to the view model. WallpapersContent holds only local UI state (the page's
 * wallpaper, the selected wallpaper and the dialog flag) and passes every user action out through
 * the lambdas it receives.
 */
package app.content

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.detail.ui.ImageDetailScreen
import app.permissions.DefaultPermissionTextProvider
import app.permissions.PermissionDialog
import shared.SharedViewModel
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.core.utils.OnLifecycleEvent
import com.boys.wallpaper.walls.and.paper.core.utils.Permissions
import com.boys.wallpaper.walls.and.paper.core.utils.findActivity
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import org.orbitmvi.orbit.compose.collectAsState
import kotlinx.coroutines.flow.filterIsInstance
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun WallpapersContent(
    state: ScreenState,
    pageIndex: Int,
    enabled: Boolean,
    navigate: () -> Unit,
    onGoBack: () -> Unit,
    onShareClick: (WallpapersResponse) -> Unit,
    onFav: (WallpapersResponse) -> Unit,
    onLoadMore: () -> Unit,
    onImageDownload: (WallpapersResponse) -> Unit,
    onImageClicked: (WallpapersResponse, Int) -> Unit,
    setWallpaperClicked: (WallpapersResponse, Bitmap?, Int) -> Unit,
){
    // Starts as a default WallpapersResponse until the pager reports a page, so the background
    // first loads whatever imageUrl that default carries.
    val currentWallpaper = remember {
        mutableStateOf(WallpapersResponse())
    }
    // Kept apart from currentWallpaper so that the background follows swiping, while the detail
    // screen shows only the wallpaper that was selected.
    val selectedWallpaper = remember {
        mutableStateOf(WallpapersResponse())
    }

    // While true, the background and pager leave composition entirely and only the detail screen
    // is drawn; onDismiss sets it back to false, which brings the pager back.
    val dialogState = remember {
        mutableStateOf(false)
    }
    if (dialogState.value) {
        // Visibility is fixed at true, so showing and hiding follow the dialogState branch, not
        // this wrapper.
        AnimatedVisibility(visible = true) {
            ImageDetailScreen(
                wallpaper = selectedWallpaper.value,
                navigate = navigate,
                onFav = onFav,
                onImageDownload = onImageDownload,
                setWallpaperClicked = setWallpaperClicked,
                onDismiss = { dialogState.value = false },
                onShareClick = onShareClick,
            )
        }

    } else {
        // The bottom padding equals the safe-content bottom inset, so the pager stays clear of
        // system bars and gesture areas.
        Box(
            Modifier
                .fillMaxSize()
                .background(color = Color.Black)
                .padding(bottom = WindowInsets.safeContent.asPaddingValues().calculateBottomPadding())
        ) {
            //Blurred Background
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                // Only API levels above S take this branch with Modifier.blur; at S itself and
                // below, the else branch runs.
                ImageUtils.CoilImageViewTwo(
                    url = currentWallpaper.value.imageUrl,
                    contentDescription = "Blurred Background",
                    modifier = Modifier
                        .fillMaxSize()
                        .blur(20.dp)
                        .background(color = Color.Transparent),
                    placeholder = 0,
                )
            } else {
                // The same background through the other loader, with no blur modifier.
                ImageUtils.GlideImageViewThree(
                    imageUrl = currentWallpaper.value.imageUrl,
                    contentDescription = "Blurred Background",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.Transparent),
                    placeholder = 0,
                )
            }

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // pager of wallpapers; the current page drives the blurred background
                WallpapersPager(
                    state = state,
                    pageIndex = pageIndex,
                    enabled = enabled,
                    navigate = navigate,
                    onGoBack = onGoBack,
                    onFav = onFav,
                    onLoadMore = onLoadMore,
                    onImageClicked = onImageClicked,
                    onPageChanged = { wallpaper -> currentWallpaper.value = wallpaper },
                    onWallpaperSelected = { wallpaper ->
                        selectedWallpaper.value = wallpaper
                        dialogState.value = true
                    },
                )
            }
        }
    }
}

@Composable
fun WallpapersScreen(
    sharedViewModel: SharedViewModel,
    viewModel: WallpapersViewModel,
    navigate: () -> Unit,
    onGoBack: () -> Unit,
    setWallpaperClicked: (WallpapersResponse, Bitmap?, Int) -> Unit,
) {
    // Orbit's collectAsState on the container host, yielding the current ScreenState.
    val state = viewModel.collectAsState()

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Inverted into the pager's enabled flag, so input is off while a load runs.
    val isLoading = viewModel.loading.collectAsState()
    val currentIndex = viewModel.selectedIndex.collectAsState()
    val selection = sharedViewModel.selection.collectAsState()

    // Keyed on Unit, so this runs once per entry into composition and reads selection.value at
    // that moment; later selection changes do not trigger a reload here.
    LaunchedEffect(Unit) {
        viewModel.loadWallpapers(selection.value)
    }

    OnLifecycleEvent(Lifecycle.Event.ON_RESUME, lifecycleOwner) {
    }

    // The activity is needed below for the rationale check of each permission dialog.
    val activity = context.findActivity()!!
    // Each result map of permission to granted flag goes to the view model, which decides which
    // dialogs to queue.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        viewModel.onPermissionResult(result)
    }

    // ShowToast messages become short toasts; GoBack calls the screen's onGoBack.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is WallpapersSideEffect.ShowToast ->
                Toast.makeText(context, sideEffect.message, Toast.LENGTH_SHORT).show()
            WallpapersSideEffect.GoBack -> onGoBack()
        }
    }
    // With no favourite left to show, a toast tells so and the screen closes.
    LaunchedEffect(Unit) {
        // Only EmptyFavorites effects pass the filter; each one runs the toast action with
        // onGoBack and null for both extra arguments.
        viewModel.effects.filterIsInstance<EmptyFavorites>().collect {
            FavoriteToastAction(context, onGoBack, null).invoke(it, null)
        }
    }

    // ask for the missing permissions once
    LaunchedEffect(Unit) {
        // Launches only if at least one listed permission is not granted; when all are granted, no
        // request is made.
        if (Permissions.permissionsToRequest.any {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }) {
            permissionLauncher.launch(Permissions.permissionsToRequest)
        }
    }

    // Walks the queued permissions in reverse, but only an entry equal to the first requestable
    // permission shows a dialog; the boolean passed is the negation of
    // shouldShowRequestPermissionRationale for it.
    viewModel.paging.permissions.reversed().forEach { permission ->
        if (permission == Permissions.permissionsToRequest.first()){
            PermissionDialog(
                DefaultPermissionTextProvider(),
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission),
                viewModel::dismissDialog,
                {
                    // The dialog is dismissed before the request, so the queue is updated before
                    // the system prompt returns its result.
                    viewModel.dismissDialog()
                    // Requests this single permission again, not the whole list.
                    permissionLauncher.launch(arrayOf(permission))
                },
                { viewModel.openAppSettings(context) },
            )
        }
    }


    // Each action lambda forwards to one view model call; context is captured for share only.
    WallpapersContent(
        state = state.value,
        pageIndex = currentIndex.value,
        enabled = !isLoading.value,
        navigate = { navigate() },
        onGoBack = { onGoBack() },
        onShareClick = {viewModel.share(context, it)},
        onFav = {viewModel.favorite(it)},
        onLoadMore = {viewModel.loadMore()},
        onImageDownload = {viewModel.download(it)},
        onImageClicked = {item, index -> viewModel.openImage(item, index)},
        setWallpaperClicked = setWallpaperClicked
    )
}
