/*
 * Loads paged wallpaper or category lists, choosing the path by the kind fixed at construction.
 * load hands the call to a cached page loader, getCategories or loadWallpapers. Each of these runs
 * on the IO dispatcher. The fetching paths get items from the repository, prefix their image URLs
 * from the preference store, and prepend them to the state holder's flows. Page 0 may instead be
 * answered from state the holder already has, and errors come back as Result.failure.
 */
package app.feed

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import remote.WallpaperStateHolder
import repository.WallpaperRepository
import remote.PreferenceStore

class WallpaperFetchTask(
    val remote: WallpaperRepository,
    val store: WallpaperStateHolder,
    val prefs: PreferenceStore,
    private val kind: Int // 0 = cachedPageLoad, 1 = categories, else = wallpapers
) {
    /**
     * Kind 0 runs on the IO dispatcher here; the other branches switch dispatcher inside their own
     * functions.
     * Kind 1 answers categories (getCategories).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(params: Map<String, Any>): Result<List<WallpapersResponse>> = when (kind) {
        0 -> withContext(Dispatchers.IO) { cachedPageLoad(params, this@WallpaperFetchTask) }
        1 -> getCategories(params) as Result<List<WallpapersResponse>>
        else -> loadWallpapers(params)
    }

    /** kind = 1 */
    suspend fun getCategories(params: Map<String, Any>): Result<List<Categories>> =
        withContext(Dispatchers.IO) {
            try {
                // A missing or non-Int page throws here and comes back as the unexpected-error
                // failure.
                val page = params["page"] as Int
                val current = store.categories.value

                // A first page with categories already held is answered from the store, with no
                // fetch and no state change.
                if (page == 0 && current.isNotEmpty()) {
                    return@withContext Result.success(current)
                }

                val domains = remote.fetchCategories(params)
                    .map { dto ->
                        dto.apply {
                            // apply changes each fetched item in place, so the returned list and
                            // the store both hold the prefixed URLs.
                            imageUrl = prefs.imeprovedimageUrl + imageUrl
                        }
                    }

                // new items go first, followed by the ones already held
                store.mutableCategories.update { domains.toMutableList().apply { addAll(it) }.toList() }
                Result.success(domains)
            } catch (e: IOException) {
                Result.failure(IOException("Network error occurred", e))
            } catch (e: Exception) {
                Result.failure(Exception("Unexpected error occurred", e))
            }
        }


    /** kind != 0 && kind != 1 */
    private suspend fun loadWallpapers(params: Map<String, Any>): Result<List<WallpapersResponse>> =
        withContext(Dispatchers.IO) {
            try {
                val page = params["page"] as Int
                val current = store.wallpapers.value

                // With 1 to 10 items held, page 0 returns all but the first item; for example 4
                // held gives the last 3, and 1 held gives an empty list.
                if (page == 0 && current.size in 1..10) {
                    val sample = current.takeLast(current.size - 1)
                    // Favorite flags are read again from the repository, one call per item, and
                    // set on the held objects themselves.
                    sample.forEach { it.favorite = remote.isFavorite(it.id) }
                    return@withContext Result.success(sample)
                }

                val domains = remote.fetchWallpapers(params)
                    .map { dto ->
                        dto.apply {
                            imageUrl = prefs.imeprovedimageUrl + imageUrl
                        }
                    }

                domains.forEach { it.favorite = remote.isFavorite(it.id) }
                // new items go first, followed by the ones already held
                store.mutableWallpapers.update { domains.toMutableList().apply { addAll(it) }.toList() }
                Result.success(domains)
            } catch (e: IOException) {
                // IOException is caught first so network failures keep their own message, and
                // everything else falls to the generic branch.
                Result.failure(IOException("Network error occurred", e))
            } catch (e: Exception) {
                Result.failure(Exception("Unexpected error occurred", e))
            }
        }
}
