package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame of every app bar: a full-width row of the bar's height whose content is laid out by
 * the bar that hosts it.
 */
@Composable
fun AppBarHost(modifier: Modifier?, content: @Composable RowScope.() -> Unit) {
    // A null modifier falls back to Modifier; full width and a 56 dp height are always applied
    // after the caller's modifier.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
