/*
 * Draws one clickable tab per TabType entry inside the TabRow. Because it reads
 * pagerState.currentPage during composition, the highlight follows the pager as soon as the
 * current page changes, before the swipe settles.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import theme.SelectedTabColor

class TabRowContent(
    private val tabs: EnumEntries<TabType>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        tabs.forEachIndexed { index, type ->
            val clip = RoundedCornerShape(30.dp)
            // Clipping to the 30.dp rounded shape before the background turns the selected colour
            // into a pill, and the other tabs stay transparent.
            val modifier = Modifier.height(45.dp).clip(clip).background(
                if (pagerState.currentPage == index) SelectedTabColor else Color.Transparent
            )
            // onClick is remembered per scope, tabs and index, so the same PageScrollAction object
            // survives recomposition.
            Tab(
                modifier = modifier,
                selected = pagerState.currentPage == index,
                onClick = remember(scope, tabs, index) { PageScrollAction(scope, tabs, index) },
                text = { TabTitleLambda(type, pagerState, index)() },
                selectedContentColor = Color.Transparent
            )
        }
    }
}
