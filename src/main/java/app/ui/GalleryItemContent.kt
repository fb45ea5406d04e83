/*
 * Draws one item of either a category list or a wallpaper grid, picking the layout by kind.
 * Callers build an instance per item and invoke it with the lazy item scope and the index; invoke
 * casts both and dispatches. The list element and the click callback are cast to the types the
 * kind implies, so a mismatched kind, scope, element or callback fails with ClassCastException
 * during composition or on tap.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * items and onClick are untyped so one class serves both lists; their real types are fixed only by
 * kind.
 */
class GalleryItemContent(
    private val kind: Int,
    private val items: List<*>,
    private val onClick: Function<*>
) {
    // kind 0 renders a category row, any other kind a wallpaper grid cell
    @Composable
    operator fun invoke(scope: Any?, index: Any?): Any {
        // Any kind other than 0, negative values included, takes the grid path.
        when (kind) {
            0 -> CategoryItem(
                scope = scope as LazyItemScope,
                index = index as Int,
            )

            else -> WallpaperItem(
                scope = scope as LazyGridItemScope,
                index = index as Int
            )
        }
        return Unit
    }

    @Composable
    private fun CategoryItem(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie in 0 until items.size, or this throws IndexOutOfBoundsException.
        val categories = items[index] as Categories
        // Only the arity is checked at runtime, so a one-argument callback with another parameter
        // type fails only when tapped.
        val handleItemClick = onClick as (Categories) -> Unit
        // The row is full width and fixed at 140 dp tall; both the box and the image are clipped
        // to 16 dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            ImageUtils.CoilImageView(
                image = categories.imageUrl, contentDescription = "Image",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp))
                    // clickable without a ripple indication
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Reports the category read when the row was last composed.
                        handleItemClick(categories)
                    },
                cornerRadius = 8
            )
        }
    }

    @Composable
    private fun WallpaperItem(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val wallpaper = items[index] as WallpapersResponse
        // Grid callbacks get the position in items, counted from 0, along with the wallpaper
        // itself.
        val handleItemClick = onClick as (Int, WallpapersResponse) -> Unit
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // aspectRatio 0.5 makes each image twice as tall as it is wide: a 100 dp wide cell
            // gives a 200 dp tall image.
            ImageUtils.CoilImageView(
                image = wallpaper.imageUrl,
                contentDescription = "Image",
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(0.5f)
                    // clickable without a ripple indication
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The index is captured at composition, so it is the cell's position at
                        // that time.
                        handleItemClick(index, wallpaper)
                    },
                cornerRadius = 8
            )
        }
    }
}
