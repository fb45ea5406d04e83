package favorite

import app.data.WallpaperRepository
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import home.HomeStateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The favourites from the database, newest state on every change: the first
 * (page + 1) * pageSize of them, so that each next page shows more.
 */
fun WallpaperRepository.fetchPage(params: Map<String, Int>): Flow<Result<List<WallpapersResponse>>> {
    val count = ((params["page"] ?: 0) + 1) * (params["pageSize"] ?: 10)
    return flow { database.favWallpaperDao().getAll().collect(HomeStateCollector(this, this@fetchPage)) }
        .map { result -> result.map { it.take(count) } }
}
