package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

// Animates the indicator to its threshold, then hands over to the refresh callback
@OptIn(ExperimentalMaterial3Api::class)
suspend fun RefreshAnimationEffect(
    pullRefreshState: PullToRefreshState,
    onRefresh: () -> Unit
) {
    // The callback fires only after the animation finishes; cancelling the coroutine first skips
    // onRefresh.
    pullRefreshState.animateToThreshold()
    onRefresh()
}
