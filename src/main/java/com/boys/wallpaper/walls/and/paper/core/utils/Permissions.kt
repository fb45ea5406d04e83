package com.boys.wallpaper.walls.and.paper.core.utils

import android.Manifest
import android.os.Build

object Permissions {
    /** What saving a wallpaper asks for: reading images from Android 13 on, writing storage before. */
    val permissionsToRequest: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
