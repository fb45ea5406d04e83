package app.ui.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.R

/**
 * Inner content of the custom floating button; it shows either a supplied icon or a tinted
 * drawable.
 */
class CustomFloatingBtnContent(val tint: Color, val customIcon: (@Composable () -> Unit)?, val iconRes: Int) {
    @Composable
    operator fun invoke() {
        // A supplied icon composable takes precedence over the drawable resource
        if (customIcon != null) {
            // The supplied icon is drawn as given, so tint and iconRes have no effect on it;
            // iconRes is read only when customIcon is null.
            customIcon()
        } else {
            // The like description is used whatever drawable iconRes points to.
            // The drawable is sized to 23dp, smaller than the 28dp used for the standalone
            // icons.
            Icon(painterResource(iconRes), stringResource(R.string.like_desc), Modifier.size(23.dp), tint)
        }
    }
}
