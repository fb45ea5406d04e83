package app.ui.component

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import home.HomeTabCollector
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A tapped tab becomes the current tab (SetTabTypeAction). */
suspend fun handlePageScroll(tabs: EnumEntries<TabType>, page: Int) = coroutineScope {
    (SetTabTypeAction(tabs, page, null) as suspend CoroutineScope.() -> Unit)(this)
}

/** A page the pager settles on becomes the current tab; onPageSelected gets its index. */
fun handlePageScroll(tabs: EnumEntries<TabType>, onPageSelected: (Int) -> Unit): FlowCollector<Int> =
    HomeTabCollector({ onPageSelected(it.ordinal) }, tabs)
