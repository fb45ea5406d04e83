/*
 * Draws the back arrow as a 28dp white icon, auto-mirrored so it flips in right-to-left layouts,
 * and labelled with the back string.
 */
package app.ui.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.R

/**
 * IconComposableSingletons.backIcon calls this object.
 */
object BackIconContent {
    @Composable
    operator fun invoke() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), Modifier.size(28.dp), Color.White)
    }
}
