/*
 * Wraps a gallery download as a suspend callable bound to a context, wallpaper and dialog flag.
 * Invoking it passes the wallpaper's id and imageUrl to ImageUtils.downloadImageToGallery.
 */
package app.detail.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class SaveImageToGalleryLambda(
    private val context: Context,
    private val wallpapersResponse: WallpapersResponse,
    private val showDialog: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        with(wallpapersResponse) {
            ImageUtils.downloadImageToGallery(
                context,
                id,
                imageUrl
            )
        }
        // Reached only after the download call returns, so an exception from it leaves the dialog
        // hidden.
        showDialog.value = true
    }
}
