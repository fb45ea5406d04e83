package repository

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import remote.ApiService
import remote.WallpaperStateHolder
import settings2.AppDatabaseHolder

/**
 * The wallpapers: pages, categories and search from the server, the favourites in the database.
 * Server answers keep their relative image addresses; the loaders prefix them.
 */
class WallpaperRepository(
    val moshi: Moshi,
    val apiService: ApiService,
    val databaseHolder: AppDatabaseHolder,
    val stateHolder: WallpaperStateHolder,
) {
    /**
     * A getter, so the DAO is fetched from the current database on every use rather than once.
     */
    private val dao get() = databaseHolder.database.favWallpaperDao()

    suspend fun fetchCategories(params: Map<String, Any?>): List<Categories> = apiService.fetchCategories(params)

    suspend fun fetchWallpapers(params: Map<String, Any?>): List<WallpapersResponse> = apiService.fetchWallpapers(params)

    /** Replaces the held wallpapers with the page asked for. */
    suspend fun refreshWallpapers(params: Map<String, Any?>) {
        // The page replaces the held list rather than being appended; a failing fetch throws and
        // keeps the old list.
        stateHolder.mutableWallpapers.value = fetchWallpapers(params)
    }

    /**
     * Database reads and writes move to the IO dispatcher, off the caller's thread.
     */
    suspend fun isFavorite(id: Long): Boolean = withContext(Dispatchers.IO) { dao.isFavorite(id) }

    suspend fun insertFavorite(response: WallpapersResponse) =
        withContext(Dispatchers.IO) { dao.addToFovoriteList(response.toWallpaper()) }

    /** One page ("page" from 1, "pageSize") of favourites, again on each change. */
    fun observeFavorites(params: Map<String, Int>): Flow<Result<List<WallpapersResponse>>> {
        val pageSize = params["pageSize"] ?: 10
        // The offset counts from page 1: page 3 with pageSize 10 skips 20 rows. Missing keys mean
        // page 1 and 10 per page.
        return dao.getPage(pageSize, ((params["page"] ?: 1) - 1) * pageSize)
            .map { page -> Result.success(page.map { it.toResponse() }) }
            .catch { emit(Result.failure(it)) }
    }
}
