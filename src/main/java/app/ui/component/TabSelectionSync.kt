/*
 * Moves the pager to the page that matches the selected tab, animating only when the pager is not
 * already there.
 */
package app.ui.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun TabSelectionSync(
    pagerState: PagerState,
    scope: CoroutineScope,
    tabTypeState: State<TabType>,
) {
    // The tab's enum ordinal is used as the page index, so tab order must match page order.
    val target = tabTypeState.value.ordinal

    if (pagerState.currentPage != target) {
        scope.launch {
            pagerState.animateScrollToPage(target)
        }
    }
}
