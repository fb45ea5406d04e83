package shared

import androidx.lifecycle.ViewModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Held by the activity and handed to every destination. The grids (popular, random, category,
 * search) save the list they show here; the wallpapers route gets only two items in its
 * argument and opens the pager on this list.
 */
class SharedViewModel : ViewModel() {
    /**
     * Starts empty until a grid saves its list.
     */
    private val _selection = MutableStateFlow<List<WallpapersResponse>>(emptyList())
    val selection: StateFlow<List<WallpapersResponse>> = _selection.asStateFlow()

    /**
     * Replaces the whole list, so the pager opens on the items of whichever grid called last.
     */
    fun onEvent(wallpapers: List<WallpapersResponse>) {
        _selection.value = wallpapers
    }
}
