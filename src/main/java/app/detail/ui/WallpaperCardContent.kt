/*
 * Puts ImageCardContent inside a full-size ConstraintLayout, because ImageCardContent needs a
 * ConstraintLayoutScope to create its refs. Every argument is passed through unchanged.
 */
package app.detail.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

@Composable
fun ColumnScope.WallpaperCardContent(
    response: WallpapersResponse,
    onImageClick: (Int, WallpapersResponse) -> Unit,
    index: Int,
    favoriteStates: SnapshotStateMap<Long, Boolean>,
    wallpapers: List<WallpapersResponse>,
    onFavoriteClick: (WallpapersResponse) -> Unit
) {
    val modifier = Modifier
        .fillMaxSize()
    // Filling the Card's column makes the constraint parent the whole card area, so the image
    // pinned to all four edges covers the card.
    ConstraintLayout(modifier = modifier) {
        // Passes index and the whole list so the favourite toggle can find the item by position.
        ImageCardContent(
            response = response,
            onImageClick = onImageClick,
            index = index,
            favoriteStates = favoriteStates,
            wallpapers = wallpapers,
            onFavoriteClick = onFavoriteClick
        )
    }
}
