package app.feed

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import java.io.IOException
import kotlinx.coroutines.flow.update

/**
 * Loads one page of wallpapers for getCachedPageData.
 * A small cached first page is reused; otherwise the page is fetched from the network.
 */
class CachedPageLoadContinuation(
    private val params: Map<String, Any>,
    private val task: WallpaperFetchTask
) {
    suspend fun load(): Result<List<WallpapersResponse>> {
        return try {
            // A missing or non-Int "page" throws, and the generic catch returns it as a failure.
            val page = params["page"] as Int
            val repository = task.remote
            val feedStateHolder = task.store

            // For first page, try to use cache first
            val cachedPage = feedStateHolder.wallpapers.value
            // The cache is reused only for page 0 when it holds 1 to 10 items.
            if (page == 0 && cachedPage.isNotEmpty() && cachedPage.size in 1..10) {
                val finalWallpapers = cachedPage
                    .takeLast(cachedPage.size - 1)
                finalWallpapers.forEach { wallpaper ->
                    wallpaper.favorite = repository.isFavorite(wallpaper.id)
                }
                // The cached path returns without updating the feed state.
                return Result.success(finalWallpapers)
            }

            // Otherwise, fetch from network
            val response = repository.fetchWallpapers(params)

            // Convert response to WallpapersResponse objects
            val wallpapers = response.map { wallpaper ->
                wallpaper.imageUrl = task.prefs.imeprovedimageUrl + wallpaper.imageUrl
                wallpaper
            }

            // Update favorites status for all wallpapers
            wallpapers.forEach { wallpaper ->
                wallpaper.favorite = repository.isFavorite(wallpaper.id)
            }
            feedStateHolder.mutableWallpapers.update {
                wallpapers + it // Prepend the new items to the current list
            }

            Result.success(wallpapers)
        } catch (e: IOException) {
            // The IOException catch must stay ahead of the Exception catch to keep the network
            // message.
            Result.failure(IOException("Network error occurred", e))
        } catch (e: Exception) {
            Result.failure(Exception("Unexpected error occurred", e))
        }
    }
}

/** The page loader of WallpaperFetchTask kind 0. */
suspend fun cachedPageLoad(params: Map<String, Any>, task: WallpaperFetchTask): Result<List<WallpapersResponse>> =
    CachedPageLoadContinuation(params, task).load()
