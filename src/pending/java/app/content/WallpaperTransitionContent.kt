/*
 * Shows a WallpaperDialog for the selected wallpaper, which may be null, and wires its callbacks
 * to the caller's.
 */
package app.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.executor.WallpaperDialog
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

@Composable
fun AnimatedVisibilityScope.WallpaperTransitionContent(
    selectedWallpaper: MutableState<WallpapersResponse?>,
    showDialog: MutableState<Boolean>,
    onFavoriteClick: (WallpapersResponse) -> Unit,
    onItemClick: (WallpapersResponse) -> Unit,
    onPickerClick: (Boolean) -> Unit,
    onDialogDismiss: () -> Unit
) {
    // onDismiss is remembered without keys, so it is built once and keeps the showDialog object
    // from the first composition; the click wrappers are rebuilt only when their callbacks change,
    // and onDialogDismiss and onPickerClick are passed through unchanged.
    WallpaperDialog(
        wallpaper = selectedWallpaper.value,
        onDismiss = remember {
            {
                showDialog.value = false
            }
        },
        onItemClick = remember(onItemClick) {
            {
                onItemClick(it)
            }
        },
        onFavoriteClick = remember(onFavoriteClick) {
            {
                onFavoriteClick(it)
            }
        },
        onDialogDismiss = onDialogDismiss,
        onPickerClick = onPickerClick
    )
}
