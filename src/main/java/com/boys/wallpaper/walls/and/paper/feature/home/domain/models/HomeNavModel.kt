package com.boys.wallpaper.walls.and.paper.feature.home.domain.models

import com.boys.wallpaper.walls.and.paper.core.utils.TabType

/**
 * What the wallpapers route opens on, carried in the route as JSON: the page reached, the list, the
 * tapped item and its index, the tab it came from, the category name or search text, and whether it
 * came from a search.
 */
data class HomeNavModel(
    val page: Int = 0,
    var items: List<WallpapersResponse> = emptyList(),
    val selectedItem: WallpapersResponse = WallpapersResponse(),
    val selectedIndex: Int = 0,
    val tab: TabType = TabType.POPULAR,
    val searchQuery: String = "",
    val search: Boolean = false,
)
