package storage

import android.graphics.Bitmap
import androidx.navigation.NavHostController
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.core.utils.WallpaperUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Sets the cropped [image] (or, when the crop gave none, the whole wallpaper) on the screens that
 * [flags] name, showing the "setting wallpaper" progress meanwhile.
 */
suspend fun saveWallpaper(host: NavHostController, image: Bitmap?, data: WallpapersResponse, flags: Int) {
    AppState.toggleSettingWallpaperDialog(true)
    // finally hides the progress even when loading or setting throws or the coroutine is
    // cancelled.
    try {
        val bitmap = image ?: ImageUtils.loadImage(host.context, data.id, data.imageUrl)
        // With neither a crop nor a loaded image, nothing is set and no error is raised.
        if (bitmap != null) WallpaperUtils.setWallpaper(host.context, bitmap, flags)
    } finally {
        AppState.toggleSettingWallpaperDialog(false)
    }
}
