/*
 * Draws the download drawable as a 28dp white icon, the same size as the back icon;
 * IconComposableSingletons.painterIcon calls it.
 */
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

object PainterIconContent {
    @Composable
    operator fun invoke() {
        Icon(painterResource(R.drawable.ic_download), stringResource(R.string.back), Modifier.size(28.dp), Color.White)
    }
}
