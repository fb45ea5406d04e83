package app.permissions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The text of the storage permission's rationale dialog. */
class DefaultPermissionTextProvider {
    /**
     * The dialog passes the same flag here and to its button choice, so the text and the button
     * always agree.
     */
    fun getDescription(isPermanentlyDeclined: Boolean): String =
        if (isPermanentlyDeclined) "The storage permission was declined for good. " +
                "You can grant it in the app settings to save wallpapers."
        else "The app needs the storage permission to save wallpapers to your gallery."
}

/**
 * Asks again for a declined permission; once it is declined for good, the button opens the app
 * settings instead.
 */
@Composable
fun PermissionDialog(
    textProvider: DefaultPermissionTextProvider,
    isPermanentlyDeclined: Boolean,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit,
) {
    // Tapping outside or pressing back calls onDismiss, not onOkClick.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (isPermanentlyDeclined) TextButton(onGoToAppSettingsClick) { Text("Grant permission") }
            else TextButton(onOkClick) { Text("OK") }
        },
        title = { Text("Permission required") },
        text = { Text(textProvider.getDescription(isPermanentlyDeclined)) },
    )
}
