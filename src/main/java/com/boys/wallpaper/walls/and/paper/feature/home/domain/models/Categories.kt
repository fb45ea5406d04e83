package com.boys.wallpaper.walls.and.paper.feature.home.domain.models

/**
 * A wallpaper category; parent is null for a top-level one, query is the value the wallpapers of
 * the category are asked for with ("cat").
 */
data class Categories(
    val id: Long = 0,
    val name: String = "",
    val parent: Long? = null,
    val query: String = "",
    var imageUrl: String = "",
)
