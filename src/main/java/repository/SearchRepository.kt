/*
 * Hands the query to the WallpaperRepository search extension and returns its Result unchanged.
 */
package repository

import com.boys.wallpaper.walls.and.paper.feature.search.domain.model.SearchResponse
import wallpaper.search.searchWallpapers

/** Searches the server's wallpapers by title. */
class SearchRepository(private val repository: WallpaperRepository) {
    suspend fun search(query: String): Result<SearchResponse> = repository.searchWallpapers(query)
}
