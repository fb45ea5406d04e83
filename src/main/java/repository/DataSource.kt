package repository

import app.feed.PageLoadContinuation
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.WallpaperStateHolder
import settings2.AppDatabaseHolder
import remote.PreferenceStore

/**
 * A tab's page loads (readInIo: the first page from the database when it holds any, else from the
 * server) and the reports of shares, downloads and favourites. The component sets its fields.
 */
class DataSource {
    /**
     * The component must set all four before any call; reading one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: WallpaperRepository
    lateinit var appRepository: WallpaperStateHolder
    lateinit var server: PreferenceStore
    lateinit var store: AppDatabaseHolder

    /**
     * The load runs on the IO dispatcher, so this may be called from the main thread.
     */
    suspend fun readInIo(params: Map<String, Any?>): Result<List<WallpapersResponse>> =
        withContext(Dispatchers.IO) { PageLoadContinuation(params, this@DataSource).load() }

    suspend fun report(params: Map<String, Any?>): Result<Unit> = runCatching { repository.apiService.report(params) }
}
