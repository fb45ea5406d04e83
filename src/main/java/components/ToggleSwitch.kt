package components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An on/off switch; [action] gets the new state. */
@Composable
fun ToggleSwitch(modifier: Modifier, isSelected: Boolean, action: (Boolean) -> Unit) =
    Switch(checked = isSelected, onCheckedChange = action, modifier = modifier)
