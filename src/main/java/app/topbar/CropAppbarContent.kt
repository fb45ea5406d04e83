/*
 * Lays out the crop screen's bar row: a leading margin, a back icon and a fixed gap, then a
 * flexible spacer that pushes the set-wallpaper text button to the far end, followed by a matching
 * trailing margin.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.icons.backIcon
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal

@Composable
fun RowScope.CropAppbarContent(
    onNavigateBack: () -> Unit, onSetWallpaper: () -> Unit
) {

    // media margin
    Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.media_margin_16)))

    // back button
    backIcon(Modifier, onClick = onNavigateBack)
    MarginHorizontal(size = 13)

    // Weight 1f takes all the width the fixed-size children leave over, which keeps the button
    // against the trailing margin.
    Spacer(modifier = Modifier.weight(1f))

    // set wallpaper
    TextButton(
        onClick = onSetWallpaper,
        content = AppBarComposables.setWallpaperLabel
    )

    // media margin
    Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.media_margin_16)))

}
