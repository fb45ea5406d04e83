package app.detail.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

// Scales and fades a page down to 80% as it moves one page away from the current position.
class PagerItemScaleLayer(
    private val pagerState: PagerState,
    private val page: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Distance in pages from the settled position, e.g. current page 2 at offset 0.25 gives
        // 0.75 for page 3 and 1.25 for page 1.
        val fraction = (pagerState.currentPageOffsetFraction + (pagerState.currentPage - page)).absoluteValue
        // Clamped so anything a page or more away stays at 0.8 instead of shrinking further.
        val pageScale = lerp(
            start = 0.8f, stop = 1f, fraction = 1f - fraction.coerceIn(0f, 1f)
        )

        scope.scaleX = pageScale
        scope.scaleY = pageScale
        scope.alpha = lerp(
            start = 0.8f, stop = 1f, fraction = 1f - fraction.coerceIn(0f, 1f)
        )
    }
}
