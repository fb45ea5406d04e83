package app.detail.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class ToggleSelectionAction(
    private val wallpapers: List<WallpapersResponse>,
    private val index: Int,
    private val favoriteStates: SnapshotStateMap<Long, Boolean>,
    private val onClick: (WallpapersResponse) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Looked up by index in the list, not from the response, so index must be valid for
        // wallpapers.
        val id = wallpapers[index].id
        // A missing entry counts as no favourite, so the first tap makes it one.
        val newState = !(favoriteStates[id] ?: false)
        favoriteStates[id] = newState
        // The callback gets a copy carrying the new flag; the list item itself stays unchanged.
        onClick(wallpapers[index].copy(favorite = newState))
    }
}
