package com.boys.wallpaper.walls.and.paper.feature.search.domain.model

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/** The wallpapers whose titles match a search. */
data class SearchResponse(
    var results: List<WallpapersResponse> = emptyList(),
)
