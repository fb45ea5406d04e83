/*
 * Shows a tab row above a horizontal pager with one page per TabType entry, and keeps the pager,
 * AppState and the caller's onSelectTab in step. A change in AppState.tabName animates the pager
 * to that tab. Each change of the pager's current page is reported through onSelectTab, and a
 * settled swipe is written back to AppState. Drawing is passed to TabRowContent and
 * TabPageContent, which are built again on each recomposition and invoked at once.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import shared.SharedViewModel

@Composable
fun CustomTabsScreen(
    modifier: Modifier, sharedViewModel: SharedViewModel,
    onSelectTab: (TabType) -> Unit,
    onCategoryNav: (Any) -> Unit,
    tab: TabType, onSelectItem: (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit
) {
    val tabName by AppState.tabName.collectAsState()
    val scope = rememberCoroutineScope()
    val tabs = TabType.entries
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // Restarts when tabName changes and cancels any scroll still running; the target is the tab's
    // position in TabType.entries, which equals its ordinal.
    LaunchedEffect(tabName) {
        val targetIndex = tabs.indexOf(tabName)
        pagerState.animateScrollToPage(targetIndex)
    }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page at once and then only distinct values. So
        // onSelectTab fires on first composition and again each time currentPage changes,
        // including pages passed through during an animated scroll.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onSelectTab(tabs[page])
        }
    }

    // A page the pager settles on after a swipe becomes the current tab, as a tap makes it, so a
    // later tap on the tab left behind scrolls back.
    LaunchedEffect(pagerState) {
        // drop(1) skips the settled page seen at start, so composing the screen never writes to
        // AppState.
        snapshotFlow { pagerState.settledPage }.drop(1).collect { AppState.updateTabType(tabs[it]) }
    }

    Column(modifier = modifier) {
        // With the indicator and divider emptied, the only highlight is the background that
        // TabRowContent paints behind the tab matching currentPage.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 7.dp, vertical = 8.dp),
            containerColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            TabRowContent(tabs, pagerState, scope)()
        }
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
        ) { page ->
            TabPageContent(tabs, onCategoryNav, sharedViewModel, onSelectItem)(page)
        }
    }
}
