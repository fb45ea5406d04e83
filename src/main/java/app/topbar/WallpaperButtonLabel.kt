/*
 * Draws a fixed white "SET WALLPAPER" text at size 14. As a RowScope extension, it can run only
 * inside row content.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.TextStyles

object WallpaperButtonLabel {

    @Composable
    fun RowScope.Content() {
        Text(text = "SET WALLPAPER", style = TextStyles.sized(size = 14, foreground = Color.White))
    }

}
