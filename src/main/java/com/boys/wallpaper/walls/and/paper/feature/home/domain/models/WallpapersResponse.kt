package com.boys.wallpaper.walls.and.paper.feature.home.domain.models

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
}
