package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.ui.icons.DefaultIcon
import app.ui.icons.TypeTwoIcon
import com.boys.wallpaper.walls.and.paper.core.utils.TableType

/** The grid button's icon: that of the grid type this state holds, at [alpha] opacity. */
@Composable
fun MutableState<TableType>.GridTypeIcon(alpha: Float) = Box(Modifier.alpha(alpha)) {
    // Every grid type other than TYPE_TWO shows DefaultIcon; both icons take the theme's primary
    // colour.
    if (value == TableType.TYPE_TWO) TypeTwoIcon(MaterialTheme.colorScheme.primary) else DefaultIcon(MaterialTheme.colorScheme.primary)
}
