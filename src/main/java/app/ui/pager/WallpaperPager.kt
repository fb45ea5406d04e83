package app.ui.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import app.detail.ui.WallpaperPagerPage
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * The wallpaper cards, one page each. A tap on a card goes to [onSelect] with its page, its
 * heart to [onItemAction]; reaching the second-to-last page asks for more through [onListAction]
 * unless a load is running (![enabled]).
 */
@Composable
fun WallpaperPager(
    pagerState: PagerState,
    list: List<Any>,
    onSelect: (Any?, Int) -> Unit,
    onItemAction: (Any?) -> Unit,
    onListAction: () -> Unit,
    enabled: Boolean,
) {
    // This cast is unchecked. A list holding anything but WallpapersResponse fails only when an
    // element is read.
    @Suppress("UNCHECKED_CAST")
    val wallpapers = list as List<WallpapersResponse>
    // The hearts start from the favourite flags of the list.
    val favoriteStates = remember(wallpapers) {
        // Keyed on the list, so a new list resets every heart to its flags. For a duplicate id,
        // the later item's flag wins.
        mutableStateMapOf<Long, Boolean>().apply { wallpapers.forEach { put(it.id, it.favorite) } }
    }
    // Lets the long-running effect read the latest enabled without restarting it.
    val canLoad = rememberUpdatedState(enabled)
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            // Example: with 10 pages, landing on page 8 or page 9 asks for more. Each page change
            // while enabled asks again, so 8 then 9 calls onListAction twice.
            if (canLoad.value && it >= pagerState.pageCount - 2) onListAction()
        }
    }
    HorizontalPager(pagerState, contentPadding = PaddingValues(horizontal = 40.dp)) { page ->
        WallpaperPagerPage(wallpapers, page, pagerState, { index, item -> onSelect(item, index) }, favoriteStates, onItemAction)
    }
}
