/*
 * Lays out wallpapers in a vertical grid whose column count comes from tableType.type, overlaying
 * a progress spinner while loading. Invoking the instance with the parent BoxScope composes the
 * grid and, when loading, a 45 dp white spinner at the box's bottom center. Each cell is drawn by
 * GalleryItemContent with kind 1, so items must hold only WallpapersResponse and onItemClick
 * receives the tapped index and item.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class ImagesGridContent(
    private val tableType: TableType,
    private val loading: Boolean,
    private val gridState: LazyGridState,
    private val items: List<*>,
    private val onItemClick: (Int, WallpapersResponse) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: BoxScope
    ): Any {
        ImagesGrid(scope)
        return Unit
    }

    @Composable
    private fun ImagesGrid(scope: BoxScope) {
        // GridCells.Fixed needs a positive count; with tableType.type 3 each row holds three
        // cells, 5 dp apart horizontally and 6 dp vertically. Cells have no key, so they are
        // tracked by position.
        LazyVerticalGrid(
            columns = GridCells.Fixed(tableType.type),
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = if (loading) 60.dp else 0.dp),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            content = {
                items(items.size, contentType = IndexedListLambda(items, 1)) { index ->
                    GalleryItemContent(1, items, onItemClick)(this, index)
                }
            }
        )

        // The 60 dp bottom padding set while loading leaves room for this spinner below the last
        // row; both depend on the same flag.
        if (loading) {
            CircularProgressIndicator(
                color = Color.White,
                modifier = scope.run {
                    // align exists only inside BoxScope, so the modifier is built in the caller's
                    // scope; zIndex 2 draws the spinner above the grid.
                    Modifier
                        .width(45.dp)
                        .zIndex(2f)
                        .align(Alignment.BottomCenter)
                }
            )
        }
    }
}
