package com.boys.wallpaper.walls.and.paper.core.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap

/** Sets the device wallpaper. */
object WallpaperUtils {
    /** [flags]: WallpaperManager.FLAG_SYSTEM (home), FLAG_LOCK (lock) or both or-ed together. */
    fun setWallpaper(context: Context, bitmap: Bitmap, flags: Int) {
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, flags)
    }
}
