package com.boys.wallpaper.walls.and.paper.core.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/** Sets the device wallpaper. */
object WallpaperUtils {
    /** [flags]: WallpaperManager.FLAG_SYSTEM (home), FLAG_LOCK (lock) or both or-ed together. */
    fun setWallpaper(context: Context, bitmap: Bitmap, flags: Int) {
        // A null crop hint uses the whole bitmap; true allows the wallpaper to be backed up.
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, flags)
    }

    /** The timer's form: [screen] is one of its labels, the home screen, the lock screen or both. */
    suspend fun setWallpaper(context: Context, wallpaper: WallpapersResponse, screen: String) {
        // A failed load leaves the wallpaper unchanged.
        val bitmap = ImageUtils.loadImage(context, wallpaper.id, wallpaper.imageUrl) ?: return
        // Matches against the localized labels, so the caller must pass those same strings. Any
        // other text sets the home screen.
        val flags = when (screen) {
            context.getString(R.string.lock_screen) -> WallpaperManager.FLAG_LOCK
            context.getString(R.string.home_and_lock) -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM
        }
        setWallpaper(context, bitmap, flags)
    }
}
