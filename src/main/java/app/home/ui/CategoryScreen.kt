/*
 * Shows one category's wallpapers inside a ConstraintLayout scope that the caller supplies. The
 * layout is a column holding a toolbar and a body picked by the detail state, plus a footer box
 * pinned to the bottom. The refreshing flag is local state seeded from isRefreshing, and an effect
 * sets it again whenever that input changes. In the data branch the list is reported through
 * onLazyGridItemsChange, and taps pass the index, current state and category to onItemClick.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.WallpaperGrid
import app.ui.ComposableBlockHost
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import app.ui.icons.loading
import settings.CustomToolbar
import theme.textStyle

/**
 * Must be called from ConstraintLayout content, since the refs and constrainAs calls come from
 * screenConstraints.
 */
@Composable
fun CategoryScreen(
    screenConstraints: ConstraintLayoutScope,
    isRefreshing: Boolean,
    category: Categories,
    onBack: () -> Unit,
    categoriesUiState: CategoriesDetailState,
    onLazyGridItemsChange: (List<*>) -> Unit,
    onItemClick: (Int, CategoriesDetailState, Categories) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    isLoadingMore: Boolean
) {

    with(screenConstraints) {
        // contentRef positions the column and footerRef positions the bottom box.
        val (contentRef, footerRef) = createRefs()


        // The column is linked to the top, start and end but not the bottom, so it can extend
        // under the footer; its zIndex of 1 keeps it beneath the box at 2.
        Column(modifier = Modifier
            .fillMaxHeight()
            .constrainAs(contentRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            .zIndex(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Starts from isRefreshing and is kept in step with it by the effect below.
            val (refreshing, setRefreshing) = remember {
                mutableStateOf(
                    isRefreshing
                )
            }


            // Remembered at column level, outside the when, so the same grid state is kept while
            // the body switches between states.
            val lazyGridState: LazyGridState = rememberLazyGridState()
            // Seeded once from isLoadingMore; later isLoadingMore changes do not update it.
            val (loadingMore, setLoadingMore) = remember {
                mutableStateOf(
                    isLoadingMore
                )
            }



            // Re-syncs the refreshing flag whenever isRefreshing changes, overriding local resets.
            LaunchedEffect(isRefreshing) {
                setRefreshing(isRefreshing)
            }






            category.name.let { text ->
                CustomToolbar(
                    title = text,
                    onBack = { onBack() },

                    )
            }
            // Only one body is drawn below the toolbar, chosen by the runtime type of
            // categoriesUiState.
            when (categoriesUiState) {
                is LoadingState -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(20.dp), contentAlignment = Alignment.TopStart
                    ) {
                        loading(Modifier.align(Alignment.Center))
                    }
                }

                is ErrorState -> {
                    // Runs during composition, so each NoData recomposition resets the refreshing flag.
                    setRefreshing(false)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(20.dp), contentAlignment = Alignment.TopStart
                    ) {
                        Text(text = "No Data", Modifier.align(Alignment.Center), style = textStyle(Color.White))
                    }
                }

                is ShowData -> {
                    // Called on every composition of this branch, so the callback can receive the
                    // same list many times.
                    onLazyGridItemsChange(categoriesUiState.data)

                    // Arguments go in order: scroll state, data, table type, the refreshing and
                    // loadingMore flags, then the item-click, load-more and refresh callbacks.
                    WallpaperGrid(lazyGridState,
                        categoriesUiState.data,
                        TableType.TYPE_THREE,
                        refreshing,
                        loadingMore,
                        { index, _ ->

                            onItemClick(index, categoriesUiState, category)

                        },
                        onLoadMore,
                        {
                            // The effect above fires only when isRefreshing changes, so if the
                            // caller leaves it true, the local flag stays false until the input
                            // changes.
                            setRefreshing(false)
                            onRefresh()
                        })
                }
            }

        }

        // Constrained the same way as ConstrainAsBinder, to start, end and bottom, so the footer
        // sits along the parent's bottom edge.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .zIndex(2f)
                .constrainAs(footerRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)

                }
                .zIndex(2f)
        ) {
            // Whatever ComposableBlockHost provides fills the footer.
            ComposableBlockHost.Content()
        }
    }

}
