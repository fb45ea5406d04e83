package com.boys.wallpaper.walls.and.paper.feature.home.domain.models

import android.content.Context
import android.os.Environment
import com.boys.wallpaper.walls.and.paper.core.data.database.entities.FavWallpaper

/**
 * One wallpaper as the server sends it (imageUrl relative to the image base until a loader prefixes
 * it) and as the screens show it; favorite is set from the favourites table.
 */
data class WallpapersResponse(
    val id: Long = 0,
    val title: String = "",
    var imageUrl: String = "",
    var favorite: Boolean = false,
) {
    /** The favourites-table row for this wallpaper. */
    fun toWallpaper(): FavWallpaper = FavWallpaper(id, title, imageUrl)

    /** Where ImageUtils.downloadImageToGallery puts this wallpaper: the gallery's Pictures, as `<id>.jpg`. */
    fun savePath(context: Context) = "${Environment.DIRECTORY_PICTURES}/$id.jpg"
}
