/*
 * Shows one wallpaper in a crop view and lets the user choose which screen to apply it to. The
 * image is loaded by id into originalBitmap, then resized and converted before an AndroidView
 * hosts it, and the update callback keeps a reference to that view. The app bar action crops from
 * the stored view into bitmap and opens a choice dialog. Each dialog choice passes that bitmap and
 * a WallpaperManager flag to setWallpaperClicked, while a shared AppState flag drives a progress
 * dialog.
 */
package app.detail.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.CropAppbar
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.launch

@Composable
fun CropImage(
    wallpapersResponse: WallpapersResponse,
    onBack: () -> Unit,
    setWallpaperClicked: (WallpapersResponse, Bitmap?, Int) -> Unit,
) {
    // Set true only after the crop attempt has written bitmap, so the dialog callbacks read the
    // fresh result.
    val showDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Collected from shared AppState, so code elsewhere that sets this flag shows or hides the
    // progress dialog here.
    val showSettingWallpaperDialog by AppState.showSettingWallpaperDialog.collectAsState()
    val context = LocalContext.current
    // Stays null until loading finishes, and no crop view is composed before then.
    val originalBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Holds the latest crop result; the dialog callbacks read it when the user picks a target.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Set once the crop view has been attached by AndroidView
    val cropImageView = remember { mutableStateOf<View?>(null) }

    // Keyed on the wallpaper id, so recompositions with the same id do not reload, while a new id
    // cancels and restarts the load.
    LaunchedEffect(wallpapersResponse.id) {
        // A child of the effect's scope, so it is cancelled together with the effect.
        launch {
            val result = ImageUtils.loadImage(
                context,
                wallpapersResponse.id,
                wallpapersResponse.imageUrl
            )
            originalBitmap.value = result
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = dimensionResource(R.dimen.appbar_padding_top),
                bottom = WindowInsets.safeContent.asPaddingValues().calculateBottomPadding()
            ).background(color = MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart

    ) {
        // Routes the system back gesture to the same onBack used by the app bar.
        BackHandler { onBack() }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CropAppbar(
                onBackClicked = { onBack() }
            ) {
                // Runs in the remembered scope, which is cancelled when CropImage leaves
                // composition.
                coroutineScope.launch {
                    // If the crop view has not been attached yet, the bitmap is null, and the
                    // whole wallpaper is set instead.
                    bitmap.value = cropImageView.value?.let { getCroppedBitmap(it) }
                    showDialog.value = true
                }
            }
            originalBitmap.value?.let {
                // The crop view receives this resized, converted copy, not the loaded original.
                val scaledBitmap = ImageUtils.getResizedBitmap(it, 1000, 1000)

                val finalBitmap = ImageUtils.convertToSoftwareBitmap(scaledBitmap)
                // factory builds the view once; update runs after it and on recomposition, storing
                // the view and passing it finalBitmap.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = {
                        createCropImageView(it)
                    },
                    update = {
                        cropImageView.value = it
                        updateCropImageView(it, finalBitmap)
                    }
                )
            }
        }
    }

    // The first three callbacks differ only in the flag: FLAG_SYSTEM, FLAG_LOCK, or both combined
    // with a bitwise or. Each closes the dialog afterwards. The fourth does nothing, and the fifth
    // only closes.
    if (showDialog.value) {
        AlertDialogs(
            {
                setWallpaperClicked(wallpapersResponse, bitmap.value, WallpaperManager.FLAG_SYSTEM)
                showDialog.value = false
            },
            {
                setWallpaperClicked(wallpapersResponse, bitmap.value, WallpaperManager.FLAG_LOCK)
                showDialog.value = false
            },
            {
                setWallpaperClicked(
                    wallpapersResponse,
                    bitmap.value,
                    WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                )
                showDialog.value = false
            },
            {},
            { showDialog.value = false },
            false
        )
    }
    // Shown whenever the shared flag is true, independent of showDialog; its first callback is
    // empty.
    if (showSettingWallpaperDialog)
        ProgressDialog({}, stringResource(R.string.setting_wallpaper))
}
