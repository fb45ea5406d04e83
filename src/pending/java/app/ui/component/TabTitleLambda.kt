package app.ui.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.boys.wallpaper.walls.and.paper.core.utils.TabType

class TabTitleLambda(
    val tabType: TabType,
    val pagerState: PagerState,
    val page: Int,
) {
    @Composable
    operator fun invoke() {
        // The selected tab's title is drawn slightly larger.
        Text(
            tabType.title,
            color = Color.White,
            fontSize = if (pagerState.currentPage == page) 12.sp else 11.sp,
            fontWeight = FontWeight.Bold,
            softWrap = false,
            maxLines = 1,
        )
    }
}
