/*
 * Serves as a coroutine body: it suspends until the pull-to-refresh state has animated to its
 * threshold, then calls onRefreshed. The scope argument is not used.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class PullRefreshAnimation(
    val state: PullToRefreshState, private val onRefreshed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.animateToThreshold()
        onRefreshed.invoke()
    }
}
