package com.boys.wallpaper.walls.and.paper.core.utils

import android.Manifest
import android.os.Build

/**
 * The array is fixed once, from the running device's SDK level.
 */
object Permissions {
    /**
     * What saving a wallpaper to the gallery asks for: writing storage up to Android 9; from
     * Android 10 the gallery takes the app's own images without a permission.
     */
    val permissionsToRequest: Array<String> =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else emptyArray()
}
