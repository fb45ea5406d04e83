/*
 * Builds the wallpapers screen inside a ConstraintLayout: WallpapersPager adapts typed wallpaper
 * callbacks to the untyped ones ScreenContent takes, casting items back to WallpapersResponse.
 * ScreenContent draws a top bar with close and like icons, then a body chosen by the ScreenState
 * subtype: a pager for ShowData, a message for Error, a loader otherwise, with a footer pinned to
 * the bottom. The item on the pager's current page is published into the shared currentItem state,
 * which the like icon reads and which WallpapersPager watches to report page changes. A tap runs
 * the pre-select callback first, then records the item and page, then hands them to the selection
 * callback.
 */
package app.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.footer.FooterBar
import app.ui.icons.crossIcon
import app.ui.icons.emptyLikeIcon
import app.ui.icons.loading
import app.ui.pager.WallpaperPager
import app.ui.theme.screenTextStyle
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * The pager of the wallpapers screen: a tap opens the wallpaper (after the interstitial that
 * [navigate] shows), the hearts favourite, the last pages load more, and the current page is
 * reported to [onPageChanged] for the background.
 */
@Composable
fun ConstraintLayoutScope.WallpapersPager(
    state: ScreenState,
    pageIndex: Int,
    enabled: Boolean,
    navigate: () -> Unit,
    onGoBack: () -> Unit,
    onFav: (WallpapersResponse) -> Unit,
    onLoadMore: () -> Unit,
    onImageClicked: (WallpapersResponse, Int) -> Unit,
    onPageChanged: (WallpapersResponse) -> Unit,
    onWallpaperSelected: (WallpapersResponse) -> Unit,
) {
    // Holds the item on the current page; ScreenContent writes it, and the like icon and the
    // effect below read it.
    val currentItem = remember { mutableStateOf<Any?>(null) }
    // Keyed on the item, so each new current item is reported once; null or values that are not a
    // WallpapersResponse are ignored.
    LaunchedEffect(currentItem.value) { (currentItem.value as? WallpapersResponse)?.let(onPageChanged) }
    // Arguments go by position: navigate becomes the pre-select step, onGoBack the close action
    // and onLoadMore the list action; onLike uses a safe cast, so a like tap before any page is
    // published does nothing.
    ScreenContent(
        state, pageIndex, navigate,
        { item, page ->
            onImageClicked(item as WallpapersResponse, page as Int)
            // The cast above smart-casts item, so the same wallpaper reaches onWallpaperSelected
            // after onImageClicked has run.
            onWallpaperSelected(item)
        },
        { onFav(it as WallpapersResponse) }, onLoadMore, enabled, onGoBack,
        { (it as? WallpapersResponse)?.let(onFav) },
        currentItem, remember { mutableStateOf(null) }, remember { mutableStateOf(null) },
    )
}

// Content of the screen's ConstraintLayout: the top bar with the state-dependent body, and a footer below it.
@Composable
fun ConstraintLayoutScope.ScreenContent(
    contentState: ScreenState,
    initialPage: Int,
    onPreSelect: () -> Unit,
    onSelected: (Any?, Any?) -> Unit,
    onItemAction: (Any?) -> Unit,
    onListAction: () -> Unit,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onLike: (Any?) -> Unit,
    currentItem: MutableState<Any?>,
    selectedState: MutableState<Any?>,
    visibleState: MutableState<Any?>
)
{
    // The body column is pinned to the parent's top and the footer box to its bottom.
    val (contentRef, footerRef) = createRefs()

    Column(
        modifier = Modifier
            .constrainAs(contentRef) { top.linkTo(parent.top) }
            .padding(start = dimensionResource(id = R.dimen.size_2),end = dimensionResource(R.dimen.size_2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top padding equals the status-bar inset, so the icons sit below the system bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 5.dp,
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    end = 5.dp,
                    bottom = 5.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            crossIcon(onClick = onDismiss)
            AnimatedVisibility(false){ WallpaperTitleContent(currentItem)()}
            // Passes whatever currentItem holds, including null before the first page is
            // published.
            emptyLikeIcon(Modifier.clickable { onLike(currentItem.value) }, Color.White)
        }
        // Any ScreenState other than ShowData or Error shows the loader.
        when (contentState) {

            is ShowData -> {
                // An empty list leaves only the top bar, with no pager and no loader.
                if (contentState.list.isNotEmpty()) {
                    // The page-count lambda reads the current list size, while initialPage applies
                    // only when the state is first remembered.
                    val pager = rememberPagerState(initialPage) { contentState.list.size }
                    val currentPage = pager.currentPage
                    // Reruns when the page or the list changes; getOrNull yields null if the page
                    // lies past the list's end, for example page 5 after the list shrinks to 3
                    // items.
                    LaunchedEffect(currentPage, contentState.list) {
                        currentItem.value = contentState.list.getOrNull(pager.currentPage)
                    }
                    WallpaperPager(
                        pager,
                        contentState.list,
                        { item, page ->
                            onPreSelect()
                            // onPreSelect has already run by this point; the tapped item and page
                            // are stored before onSelected, so from WallpapersPager navigate runs
                            // ahead of onImageClicked.
                            selectedState.value = item
                            visibleState.value = page
                            onSelected(item, page)
                        },
                        { onItemAction(it) },
                        { onListAction() },
                        enabled
                    )
                }
            }
            is Error -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The text's own alignment overrides the box's TopStart, placing it bottom-centre
                // inside the 20 dp padding.
                Text(
                    text = contentState.error,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    style = screenTextStyle(Color.White)
                )
            }

            else -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Placed like the error text, bottom-centre inside the padding.
                loading(modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }
    // A full-width box anchored to the parent's bottom, drawn whichever body state is shown.
    Box(
        modifier = Modifier
            .constrainAs(footerRef) { bottom.linkTo(parent.bottom) }
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        FooterBar()
    }
}
