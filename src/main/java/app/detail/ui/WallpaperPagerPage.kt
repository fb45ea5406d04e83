/*
 * Renders one pager page: it takes wallpapers[page] and places it in a transparent rounded Card
 * that scales and fades with its distance from the current page. It then passes page to
 * WallpaperCardContent as the index. Because response is wallpapers[page], the image and the
 * favourite toggle further down refer to the same item.
 */
package app.detail.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

@Composable
fun PagerScope.WallpaperPagerPage(
    wallpapers: List<WallpapersResponse>,
    page: Int,
    pagerState: PagerState,
    onImageClick: (Int, WallpapersResponse) -> Unit,
    favoriteStates: SnapshotStateMap<Long, Boolean>,
    onFavoriteClick: (WallpapersResponse) -> Unit
) {
    // page must be a valid position in wallpapers, otherwise this lookup throws
    // IndexOutOfBoundsException.
    val response = wallpapers[page]
    val shape = RoundedCornerShape(18.dp)
    // One PagerItemScaleLayer is remembered for each pagerState and page, and it reads the pager
    // offsets whenever the layer block runs. For example, a page half a page away gets a scale and
    // alpha of 0.9.
    val cardModifier = Modifier
        .fillMaxSize()
        .zIndex(2f)
        .clip(shape)
        .graphicsLayer(remember(pagerState, page) { PagerItemScaleLayer(pagerState, page) })
    // The transparent container means only the clipped image shows within the rounded shape.
    Card(
        modifier = cardModifier,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        WallpaperCardContent(
            response = response,
            onImageClick = onImageClick,
            index = page,
            favoriteStates = favoriteStates,
            wallpapers = wallpapers,
            onFavoriteClick = onFavoriteClick
        )
    }
}
