/*
 * Keeps a favourite flag and a tint, so the heart can be drawn again from those two values alone.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class FavoriteFloatingBtnContent(val favorite: Boolean, val tint: Color) {
    @Composable
    operator fun invoke() {
        // Filled heart when favorited, outlined heart otherwise
        if (favorite) {
            likeIcon(tint = tint)
        } else {
            emptyLikeIcon(tint = tint)
        }
    }
}
