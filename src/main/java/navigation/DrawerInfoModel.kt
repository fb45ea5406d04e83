/*
 * Draws one drawer entry as a clickable full-width row: a 24 dp white icon, a fixed horizontal
 * gap, then the bold white title, all on the primary color so the row blends into the drawer
 * sheet.
 */
package navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal
import app.ui.navigation.HomeRoute

@Composable
fun AppDrawerItem(
    item: DrawerItem,
    onClick: (HomeRoute, Int) -> Unit
) {
    // The click passes both the route and the title resource id straight from the item, leaving
    // drawer closing and navigation to the caller; the row itself keeps no state.
    Surface(
        onClick = { onClick(item.route, item.titleRes) },
        modifier = Modifier.fillMaxWidth(),
        // Corner radius given in percent of the item size
        shape = RoundedCornerShape(20),
        color = MaterialTheme.colorScheme.primary
    ) {
        // The 15 dp top and bottom padding plus the 24 dp icon make each row at least 54 dp tall,
        // while the 7 dp start padding keeps the icon close to the edge.
        Row(
            modifier = Modifier.padding(start = 7.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(item.iconRes),
                contentDescription = stringResource(item.contentDescriptionRes),
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
            MarginHorizontal(w = 30)
            Text(
                text = stringResource(item.titleRes),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
