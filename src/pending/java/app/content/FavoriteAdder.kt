package app.content

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

internal class FavoriteAdder(
    private val viewModel: WallpapersViewModel,
    private val response: WallpapersResponse,
    private val map: Map<String, Any>,
) {
    suspend fun run() {
        val result = viewModel.wallpaperRepository.loadWallpapers(response)
        // The request is sent only after loadWallpapers succeeds. A failure only prints a message.
        if (result.isSuccess) viewModel.requestClient.send(map)
        result.exceptionOrNull()?.let { println("error in adding fav") }
    }
}
