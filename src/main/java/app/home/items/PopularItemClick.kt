package app.home.items

import app.popular.ShowData
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/** A tap on a grid cell, handed on with the list the grid shows; kind changes nothing. */
class PopularItemClick(
    private val onItemClicked: (List<WallpapersResponse>, WallpapersResponse, Int) -> Any?,
    private val state: ShowData,
    private val kind: Int,
) : (Int, WallpapersResponse) -> Unit {
    override fun invoke(index: Int, item: WallpapersResponse) {
        // Passes the state's whole list with the tapped item, turning index-first arguments into
        // list-first.
        onItemClicked(state.wallpapers, item, index)
    }
}
