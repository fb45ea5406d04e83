/*
 * Builds the column-scoped body of an exit sheet from two callbacks. It lays out a title, a
 * divider, a row of two text buttons wired to onConfirm and onDismiss, a second divider, a gap and
 * a box hosting ComposableBlockHost content. The function itself is not composable; it returns a
 * lambda that the caller places inside a column-scoped container. The button labels come from
 * ExitButtonTextLambda and CancelButtonTextLambda.
 */
package app.exitdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.ComposableBlockHost
import com.boys.wallpaper.walls.and.paper.core.utils.MarginVertical
import theme.TextStyles

/** Content of the exit bottom sheet: title, two text buttons and a full-width footer. */
fun ExitBottomSheetContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.primary),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        // The title text is hard-coded here, while both button labels read string resources.
        Text(
            "Do you want to exit?",
            Modifier.padding(horizontal = 0.dp, vertical = 14.dp),
            style = TextStyles.textStyle(20, Color.White)
        )
        // White at 0.17 alpha gives a faint line against the primary-colored background.
        HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.17f))
        // Each button has weight 1f, so the full row width is split evenly between the two.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 4.dp),
            Arrangement.Start,
            Alignment.Top,
        ) {
            // The first button (ok) confirms leaving, the second (cancel) dismisses the sheet.
            TextButton(
                onClick = onConfirm,
                Modifier.weight(1f),
                content = ExitButtonTextLambda,
            )
            // Dismissing only runs onDismiss; any hiding of the sheet is up to the caller's
            // callback.
            TextButton(
                onClick = onDismiss,
                Modifier.weight(1f),
                content = CancelButtonTextLambda,
            )
        }
        // Matches the upper divider, so the button row sits between two identical lines.
        HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.17f))
        MarginVertical(8)
        // TopStart places the hosted block at the top-left of a box that spans the sheet's full
        // width.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            ComposableBlockHost.Content()
        }
    }
}
