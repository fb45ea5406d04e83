/*
 * Turns pager page changes into tab selections. It reads the current page as a snapshot flow,
 * drops repeated values, and collects what remains with a HomeTabCollector built over the tab
 * entries.
 */
package app.ui.component

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlin.enums.EnumEntries
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import home.HomeTabCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun PagerPageChangeCollector(
    pagerState: PagerState,
    onPageChanged: EnumEntries<TabType>,
    onPageSelected: (Int) -> Unit
) {
    // distinctUntilChanged passes consecutive equal pages only once, e.g. pages 1, 1, 2 reach the
    // collector as 1, 2.
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collect(
            handlePageScroll(
                onPageChanged,
                onPageSelected,
            )
        )
}

/** A page the pager settles on becomes the current tab; onPageSelected gets its index. */
fun handlePageScroll(tabs: EnumEntries<TabType>, onPageSelected: (Int) -> Unit): FlowCollector<Int> =
    HomeTabCollector({ onPageSelected(it.ordinal) }, tabs)
