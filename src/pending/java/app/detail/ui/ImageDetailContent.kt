package app.detail.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.exitdialog.DialogActionRunner
import app.ui.home.SaveWallpaperAction
import app.ui.icons.backIcon
import app.ui.icons.customFloatingButton
import app.ui.icons.eyeIcon
import app.ui.icons.favoriteFloatingButton
import app.ui.icons.shareIcon
import app.ui.theme.favoriteIconColor
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Body of the image detail screen. It renders either the wallpaper preview on a mock screen or
 * the full-screen image with its top bar and action buttons, depending on isVisible.
 */
class ImageDetailContent(
    val wallpaper: WallpapersResponse,
    val isVisible: MutableState<Boolean>,
    val onBackClick: () -> Unit,
    val context: Context,
    val onApply: (WallpapersResponse) -> Unit,
    val onDownload: () -> Unit,
    val onFavoriteChanged: (WallpapersResponse) -> Unit,
    val isFavorite: MutableState<Boolean>,
    val isSettingWallpaper: MutableState<Boolean>,
    val isBusy: MutableState<Boolean>,
    val onShareClick: (WallpapersResponse) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // When isVisible is true, the preview replaces the whole image layout.
        if (isVisible.value) {
            ShowWallpaperContent(wallpaper) { isVisible.value = false }()
            return
        }
        // The bottom inset comes from the safe-content insets, so the image stops above the
        // navigation bar and any display cutout at the bottom.
        val bottomPadding = WindowInsets.safeContent.asPaddingValues().calculateBottomPadding()
        // This outer box stacks its children from the top-start corner. The image is drawn first
        // and the control column is drawn over it.
        Box(Modifier.fillMaxSize().padding(bottom = bottomPadding)) {
            ImageUtils.CoilImageViewTwo(wallpaper.imageUrl, "Image", Modifier.fillMaxSize(), 0)
            // SpaceBetween pushes the top bar to the top and the button row to the bottom.
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
                // zIndex 3 keeps the top bar above the button row, which uses 2. The top padding
                // is the dimension resource plus the system-bar top inset.
                Row(
                    Modifier.fillMaxWidth().zIndex(3f).padding(
                        top = dimensionResource(2131165304) +
                                WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                        bottom = bottomPadding,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    backIcon(Modifier.align(Alignment.Bottom), onBackClick)
                    // The weight-1 spacer pushes the eye and share icons to the far end.
                    Spacer(Modifier.weight(1f))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        eyeIcon { isVisible.value = true }
                        shareIcon(onClick = { onShareClick(wallpaper) })
                    }
                }
                // The bottom action row: favourite, set as wallpaper, save.
                Row(
                    Modifier.fillMaxWidth().zIndex(2f).padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    favoriteFloatingButton(
                        Modifier.zIndex(2f).padding(5.dp).size(65.dp),
                        MaterialTheme.colorScheme.primary,
                        isFavorite.value,
                        favoriteIconColor,
                        remember(wallpaper, onApply) { DialogActionRunner(wallpaper, onApply, isFavorite, 2) },
                    )
                    MarginHorizontal(5)
                    // The middle button opens the crop screen.
                    customFloatingButton(
                        modifier = Modifier.zIndex(2f).padding(bottom = 15.dp).size(75.dp),
                        iconRes = 2131230887,
                        onClick = { isSettingWallpaper.value = true },
                    )
                    MarginHorizontal(5)
                    // Once saved (isBusy), the save button is drawn at half opacity.
                    customFloatingButton(
                        modifier = Modifier.zIndex(2f).alpha(if (isBusy.value) 0.5f else 1f)
                            .padding(bottom = 5.dp).size(65.dp),
                        iconRes = 2131230848,
                        onClick = remember(onDownload, context, onFavoriteChanged, wallpaper) {
                            SaveWallpaperAction(onDownload, context, onFavoriteChanged, wallpaper, isBusy)
                        },
                    )
                }
            }
        }
    }
}
