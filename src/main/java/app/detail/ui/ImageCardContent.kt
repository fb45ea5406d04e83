/*
 * Draws one wallpaper card inside a ConstraintLayout: the image fills the layout and opens the
 * item on tap, while a favourite button sits in the bottom-end corner above it. The button takes
 * its checked state from the shared favoriteStates map, keyed by the id of wallpapers[index]. Its
 * click flips that same entry through ToggleSelectionAction and then reports the updated item to
 * onFavoriteClick.
 */
package app.detail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.icons.favoriteFloatingButton
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

@Composable
fun ConstraintLayoutScope.ImageCardContent(
    response: WallpapersResponse,
    onImageClick: (Int, WallpapersResponse) -> Unit,
    index: Int,
    favoriteStates: SnapshotStateMap<Long, Boolean>,
    wallpapers: List<WallpapersResponse>,
    onFavoriteClick: (WallpapersResponse) -> Unit
) {
    val imageAnchor = createRef()
    val iconAnchor = createRef()
    // The image gets the constraints that pin all four edges, and its click passes the position
    // along with the item itself.
    ImageUtils.CoilImageView(
        image = response.imageUrl,
        contentDescription = "Image",
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(imageAnchor, ConstraintAnchors.fullConstraints)
            .background(Color.Transparent)
            .clickable { onImageClick(index, response) },
        cornerRadius = 20
    )
    // Read from favoriteStates during composition, so the icon recomposes whenever the map entry for
    // this id changes.
    val isFavorite = favoriteStates[wallpapers[index].id] ?: false
    // zIndex 2 draws the button above the image, and this Box is pinned only to the bottom and
    // end, so it takes the size of its content instead of stretching.
    Box(
        modifier = Modifier
            .zIndex(2f)
            .constrainAs(iconAnchor, ConstraintAnchors.partialConstraints)
    ) {
        // The click action is remembered with wallpapers, index and onFavoriteClick as keys, so
        // the same object is reused across recompositions until one of them changes.
        favoriteFloatingButton(
            modifier = Modifier
                .zIndex(2f)
                .align(Alignment.BottomEnd)
                .padding(10.dp),
            isFavorite = isFavorite,
            onClick = remember(wallpapers, index, onFavoriteClick) {
                ToggleSelectionAction(wallpapers, index, favoriteStates, onFavoriteClick)
            }
        )
    }
}
