package app.detail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.ui.icons.backIcon
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Shows a wallpaper full screen, with an overlay image (the mock screen) and a back button
 * layered on top.
 */
class ShowWallpaperContent(
    val wallpaper: WallpapersResponse,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The box stacks its children from the top-start corner, so later children are drawn
        // over earlier ones: the image, then the overlay, then the back icon.
        Box(Modifier.fillMaxSize()) {
            ImageUtils.CoilImageViewTwo(wallpaper.imageUrl, "Image", Modifier.fillMaxSize(), 0)
            // Its content description is null, so accessibility services ignore it.
            Image(painterResource(2131230880), null, Modifier.fillMaxSize())
            backIcon(Modifier.padding(start = dimensionResource(2131165313)), onDismiss)
        }
    }
}
