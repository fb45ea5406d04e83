/*
 * Text and buttons for an update prompt, one composable per dialog slot, plus a self-contained
 * rating dialog that reports one to five stars.
 */
package home

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.boys.wallpaper.walls.and.paper.R

@Composable
fun UpdateDialogConfirm(onClick: () -> Unit) {
    // Confirm and dismiss only forward the tap; what updating means is up to the caller's onClick.
    TextButton(onClick = onClick) { Text(stringResource(R.string.update)) }
}

@Composable
fun UpdateDialogDismiss(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.later)) }
}

@Composable
fun UpdateDialogTitle() {
    Text(stringResource(R.string.update_available))
}

@Composable
fun UpdateDialogText() {
    Text(stringResource(R.string.update_text))
}

/** Five stars to pick a rating from; the rating goes to onRate, a dismissal to onDismiss. */
@Composable
fun RatingDialog(onDismiss: () -> Unit, onRate: (Int) -> Unit) {
    // Starts at five stars; remember keeps the pick across recompositions while the dialog stays
    // shown.
    val stars = remember { mutableIntStateOf(5) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rating)) },
        text = {
            Row {
                // Tapping star n selects n. Each star up to the selection is coloured and the rest
                // are grey; e.g. tapping the third colours stars 1 to 3.
                for (star in 1..5) {
                    IconButton(onClick = { stars.intValue = star }) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = "$star",
                            tint = if (star <= stars.intValue) Color(0xFFFFC107) else Color.Gray
                        )
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onRate(stars.intValue) }) { Text(stringResource(R.string.rate)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.later)) } },
    )
}
