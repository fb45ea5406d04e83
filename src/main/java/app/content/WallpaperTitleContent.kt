/*
 * Shows the title of the wallpaper held in the given state as one white line, ellipsized when it
 * overflows.
 */
package app.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import theme.TextStyles
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class WallpaperTitleContent(private val responseState: MutableState<Any?>) {
    @Composable
    operator fun invoke() {
        // Reading the state here makes the text recompose when the state changes; a null or
        // non-WallpapersResponse value fails this cast.
        val response = responseState.value as WallpapersResponse
        val title = response.title
        // An empty title falls back to the text "New Image".
        val displayTitle = if (title.length == 0) "New Image" else title
        Text(
            text = displayTitle,
            style = TextStyles.textStyle(Color.White),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
