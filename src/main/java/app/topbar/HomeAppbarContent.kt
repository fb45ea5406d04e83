/*
 * Builds the home bar row: a leading icon button, the app name as a white title, and two action
 * icon buttons, with margins at both edges. Each button only forwards its click to the matching
 * callback.
 */
package app.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal
import theme.TextStyles

@Composable
fun RowScope.HomeAppbarContent(
    onLeadingClick: () -> Unit,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit
) {
    // media margin
    Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.media_margin_16)))

    IconButton(onClick = onLeadingClick, content = AppBarComposables.leadingIconContent)

    // This weight and the one after the title split the free width evenly, which centers the title
    // between the leading icon and the action group.
    Spacer(modifier = Modifier.weight(1f))

    Text(
        text = stringResource(id = R.string.app_name),
        style = TextStyles.title(foreground = Color.White)
    )

    Spacer(modifier = Modifier.weight(1f))

    // action buttons
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Nesting the actions in their own row keeps both buttons and the small gap together as
        // one block.
        IconButton(onClick = onFirstActionClick, content = AppBarComposables.firstActionIconContent)
        MarginHorizontal(size = 2)
        IconButton(onClick = onSecondActionClick, content = AppBarComposables.secondActionIconContent)
    }

    // media margin
    Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.media_margin_16)))

}
