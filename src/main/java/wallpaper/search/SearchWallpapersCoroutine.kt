/*
 * Searches wallpapers through the repository's API, prefixes each result's imageUrl with a base
 * string from PreferenceStore, sets each favorite flag from isFavorite, and wraps the response in
 * a Result. IOExceptions and other exceptions become failures with wrapped causes.
 */
package wallpaper.search

import com.boys.wallpaper.walls.and.paper.feature.search.domain.model.SearchResponse
import repository.WallpaperRepository
import java.io.IOException
import kotlinx.coroutines.CancellationException
import remote.PreferenceStore

internal suspend fun WallpaperRepository.searchWallpapers(query: String): Result<SearchResponse> {
    return try {
        val response = apiService.search("com.example.app", query)
        // apply mutates each result object in place, so the response's own items already carry the
        // prefixed URLs.
        val wallpapers = response.results.map { it.apply {
            imageUrl = "${PreferenceStore.instance.imeprovedimageUrl}${imageUrl}"
        } }
        val result = response.apply {
            wallpapers.let { wallpapersList ->
                this.results = wallpapersList
                wallpapersList.forEach { wallpaper ->
                    wallpaper.favorite = isFavorite(wallpaper.id)
                }
            }
        }
        Result.success(result)
    } catch (e: IOException) {
        Result.failure(IOException("Network error occurred", e))
    } catch (e: CancellationException) {
        // Must come before the Exception catch, since CancellationException is an Exception;
        // rethrowing keeps coroutine cancellation from becoming a failure.
        throw e
    } catch (e: Exception) {
        Result.failure(Exception("Unexpected error occurred", e))
    }
}
