package app.ui.component

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A tapped tab becomes the current tab (SetTabTypeAction). */
suspend fun handlePageScroll(tabs: EnumEntries<TabType>, page: Int) = coroutineScope {
    (SetTabTypeAction(tabs, page, null) as suspend CoroutineScope.() -> Unit)(this)
}
