package app.feed

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import java.io.IOException
import kotlinx.coroutines.flow.update
import repository.DataSource

/**
 * Loads one page of wallpapers for getPageData.
 * The first page comes from the local database when it has entries; otherwise the page
 * is fetched from the network.
 */
class PageLoadContinuation(
    private val params: Map<String, Any?>,
    private val callbacks: DataSource
) {
    suspend fun load(): Result<List<WallpapersResponse>> {
        return try {
            // A missing or non-Int "page" throws here, and the generic catch turns that into the
            // "Unexpected error occurred" failure.
            val page = params["page"] as Int

            val repository = callbacks.repository
            val feedStateHolder = callbacks.appRepository

            // Check the local cache first if this is the first page
            if (page == 0) {
                // Only page 0 consults the database; later pages always go to the network.
                val cachedWallpapers = callbacks.store.database.favWallpaperDao().loadCachedWallpapers()
                if (cachedWallpapers.isNotEmpty()) {
                    val wallpapers = cachedWallpapers.map { it.toResponse() }
                    // Update the favorite status from database
                    wallpapers.forEach { wallpaper ->
                        wallpaper.favorite = repository.isFavorite(wallpaper.id)
                    }
                    // Cached results return without touching the feed state, so only network pages
                    // are prepended to it.
                    return Result.success(wallpapers)
                }
            }

            // Fetch from network
            val response = repository.fetchWallpapers(params)

            // The prefix is added to every fetched item, so imageUrl here is expected to be a
            // relative path.
            val finalWallpapers = response.map { dto ->
                dto.also { it.imageUrl = callbacks.server.imeprovedimageUrl + it.imageUrl }
            }
            if (page == 0) {
                // First page: refresh the favorite status and cache each fresh wallpaper
                finalWallpapers.forEach {
                    it.favorite = repository.isFavorite(it.id)
                    // Each fresh first-page item is written through addToFovoriteList after its
                    // favorite flag is set.
                    callbacks.store.database.favWallpaperDao().addToFovoriteList(it.toWallpaper())
                }
            }

            // Prepend the new items to the current state
            feedStateHolder.mutableWallpapers.update { existingList ->
                finalWallpapers + existingList
            }

            Result.success(finalWallpapers)
        } catch (e: IOException) {
            // The IOException catch must stay ahead of the Exception catch, or it would never be
            // reached.
            Result.failure(IOException("Network error occurred", e))
        } catch (e: Exception) {
            Result.failure(Exception("Unexpected error occurred", e))
        }
    }
}
