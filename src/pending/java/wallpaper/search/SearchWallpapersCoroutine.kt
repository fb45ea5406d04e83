package wallpaper.search

import com.boys.wallpaper.walls.and.paper.feature.search.domain.model.SearchResponse
import wallpaper.data.FavoritesDataSource
import wallpaper.data.WallpaperRepository
import wallpaper.network.RemoteDataSource
import wallpaper.remote.WallpaperSearchService
import java.io.IOException

internal suspend fun WallpaperRepository.searchWallpapers(query: String): Result<SearchResponse> {
    return try {
        val searchService = (remoteDataSource as RemoteDataSource).searchService as WallpaperSearchService
        val response = searchService.search("com.example.app", query)
        val wallpapers = response.results?.map { it.toWallpapersResponse().apply {
            imageUrl = "https://images.example/media/${imageUrl}"
        } }
        val result = response.toSearchResponse().apply {
            // If results is null, the wallpapers from toSearchResponse stay untouched and no
            // favorite flags are set.
            wallpapers?.let { wallpapersList ->
                this.wallpapers = wallpapersList
                wallpapersList.forEach { wallpaper ->
                    wallpaper.isFavorite = (favoritesDataSource as FavoritesDataSource).isWallpaperInFavorite(wallpaper.id)
                }
            }
        }
        Result.success(result)
    } catch (e: IOException) {
        // IOException must be caught before the general Exception branch, which would otherwise
        // absorb it.
        Result.failure(IOException("Network error occurred", e))
    } catch (e: Exception) {
        Result.failure(Exception("Unexpected error occurred", e))
    }
}
