/*
 * Wraps a coroutine scope, the tab entries and a page number as a no-argument callback, and each
 * call launches handlePageScroll with those tabs and that page in the scope.
 */
package app.ui.component

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageScrollAction(
    private val scope: CoroutineScope,
    private val tabs: EnumEntries<TabType>,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            handlePageScroll(
                tabs,
                page,
            )
        }
    }
}
