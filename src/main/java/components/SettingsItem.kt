/*
 * A full-width, clickable settings row drawn in white, with room at its end for a control passed
 * in by the caller.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** One settings row: icon, title, and [endComposable] at the end; a tap runs [callback]. */
@Composable
fun SettingsItem(
    title: Int,
    icon: Int,
    callback: () -> Unit,
    endComposable: @Composable () -> Unit = {},
    customHeight: Boolean = true,
) {
    // clickable comes before padding, so the whole row, side padding included, takes the tap.
    // customHeight fixes the height at 50dp; otherwise the content sets it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (customHeight) Modifier.height(50.dp) else Modifier)
            .clickable { callback() }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), contentDescription = null, tint = Color.White)
        // weight(1f) lets the title take the free width, which pushes endComposable to the row's
        // end.
        Text(stringResource(title), Modifier.padding(start = 15.dp).weight(1f), color = Color.White)
        endComposable()
    }
}
