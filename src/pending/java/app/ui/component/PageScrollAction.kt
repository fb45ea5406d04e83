package app.ui.component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click-style action that runs handlePageScroll for a fixed page in the given scope without
 * blocking the caller.
 */
class PageScrollAction(
    private val scope: CoroutineScope,
    private val onPageChanged: u4.a_2,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            handlePageScroll(
                onPageChanged,
                page,
            )
        }
    }
}
