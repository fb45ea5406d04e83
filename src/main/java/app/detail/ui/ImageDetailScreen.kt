package app.detail.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * The wallpaper picked in the pager: its detail with preview, share, favourite and save, and the
 * crop screen that sets it as wallpaper once "set as wallpaper" is tapped.
 */
@Composable
fun ImageDetailScreen(
    wallpaper: WallpapersResponse,
    navigate: () -> Unit,
    onFav: (WallpapersResponse) -> Unit,
    onImageDownload: (WallpapersResponse) -> Unit,
    setWallpaperClicked: (WallpapersResponse, Bitmap?, Int) -> Unit,
    onDismiss: () -> Unit,
    onShareClick: (WallpapersResponse) -> Unit,
) {
    val context = LocalContext.current
    val isVisible = remember { mutableStateOf(false) }
    // Keyed on the wallpaper, so a new wallpaper resets the heart to its own favourite flag;
    // isBusy resets the same way.
    val isFavorite = remember(wallpaper) { mutableStateOf(wallpaper.favorite) }
    // isVisible and this flag are not keyed, so they keep their values when the wallpaper changes.
    val isSettingWallpaper = remember { mutableStateOf(false) }
    val isBusy = remember(wallpaper) { mutableStateOf(false) }
    if (isSettingWallpaper.value) {
        // Leaving the crop screen lowers the flag, which shows the detail again.
        CropImage(wallpaper, { isSettingWallpaper.value = false }, setWallpaperClicked)
    } else {
        // ImageDetailContent returns a composable, which the trailing () runs.
        ImageDetailContent(
            wallpaper, isVisible, onDismiss, context, onFav, navigate, onImageDownload,
            isFavorite, isSettingWallpaper, isBusy, onShareClick,
        )()
    }
}
