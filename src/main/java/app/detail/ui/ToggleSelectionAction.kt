package app.detail.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class ToggleSelectionAction(
    private val wallpapers: List<WallpapersResponse>,
    private val index: Int,
    private val lockStates: SnapshotStateMap<Long, Boolean>,
    private val onClick: (WallpapersResponse) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Looked up by index in the list, not from the response, so index must be valid for
        // wallpapers.
        val id = wallpapers[index].id
        // A missing entry counts as unlocked, so the first tap locks.
        val newState = !(lockStates[id] ?: false)
        lockStates[id] = newState
        // The callback gets a copy carrying the new flag; the list item itself stays unchanged.
        onClick(wallpapers[index].copy(favorite = newState))
    }
}
