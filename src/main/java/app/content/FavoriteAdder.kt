package app.content

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import home.FavoriteToggleAction

internal class FavoriteAdder(
    private val viewModel: WallpapersViewModel,
    private val response: WallpapersResponse,
    private val map: Map<String, Any>,
) {
    suspend fun run() {
        val result = FavoriteToggleAction(viewModel.wallpaperRepository, response)
        // The request is sent only after the toggle succeeds. A failure only prints a message.
        if (result.isSuccess) viewModel.requestClient.report(map)
        result.exceptionOrNull()?.let { println("error in adding fav") }
    }
}
