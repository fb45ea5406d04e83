package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every invocation launches a new coroutine in scope, so repeated calls can run several
 * pull-to-refresh jobs at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefreshTriggerAction(
    private val scope: CoroutineScope,
    val state: PullToRefreshState,
    private val onLoadMore: () -> Unit,
    private val site: Int,
) : () -> Unit {
    override fun invoke() {
        // site selects which pull-to-refresh job gets launched
        when (site) {
            // Every site plays the threshold animation before the callback.
            0 -> scope.launch(block = PullRefreshAnimation(state, onLoadMore))
            else -> scope.launch(block = PullRefreshAnimation(state, onLoadMore))
        }
    }
}
