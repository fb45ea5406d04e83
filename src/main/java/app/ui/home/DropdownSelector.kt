/*
 * Shows a white arrow inside an icon button; reading expanded.value during composition makes the
 * arrow recompose whenever the flag changes, and the click is handled by the caller.
 */
package app.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** The arrow that opens or closes a dropdown; it points up while [expanded]. */
@Composable
fun DropdownSelector(expanded: MutableState<Boolean>, onClick: () -> Unit) = IconButton(onClick = onClick) {
    // No content description is given, so accessibility services get no label for the arrow.
    Icon(if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null, tint = Color.White)
}
