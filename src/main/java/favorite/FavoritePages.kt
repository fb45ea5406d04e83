package favorite

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.flow.Flow
import repository.WallpaperRepository

/**
 * The favourites of the pages loaded so far ("page" from 1, "pageSize" each), again on each change.
 */
fun WallpaperRepository.fetchPage(params: Map<String, Int>): Flow<Result<List<WallpapersResponse>>> =
    observeFavorites(mapOf("page" to 1, "pageSize" to (params["page"] ?: 1) * (params["pageSize"] ?: 10)))
