package remote

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The server client and the categories and wallpapers loaded from it so far, shared by the loaders.
 */
class WallpaperStateHolder(val client: ApiService) {
    /**
     * Both lists start empty until a loader writes them; categories and wallpapers are read-only
     * views of the same flows.
     */
    val mutableCategories = MutableStateFlow<List<Categories>>(emptyList())
    val categories: StateFlow<List<Categories>> = mutableCategories

    val mutableWallpapers = MutableStateFlow<List<WallpapersResponse>>(emptyList())
    val wallpapers: StateFlow<List<WallpapersResponse>> = mutableWallpapers
}
