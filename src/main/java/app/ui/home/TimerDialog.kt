/*
 * Shows the wallpaper auto-change timer settings in a dialog: an on/off switch, a dropdown of
 * screen labels and a two-column grid of intervals. The dialog copies its parameters into local
 * states once, when it is first composed, and every control reads and writes those states rather
 * than the parameters. The switch reports to sendAction directly. The grid's cells come from
 * CategorySelectionHandler, which is handed the same state objects. The dropdown opens only while
 * the switch is on, and its text dims when the switch is off.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.home.TimerOptions.optionLabelIds
import app.ui.home.TimerOptions.timerOptions

import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.MarginVertical
import components.ToggleSwitch
import theme.SelectorBackground
import theme.textStyle

/**
 * The auto-change timer: the switch, the screen the wallpaper goes to and the interval. Each change
 * goes to sendAction as (enabled, the interval's TimerOption or null, the screen's label).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TimerDialog(
    enable: Boolean,
    sendAction: (Boolean, TimerOption?, Any?) -> Unit,
    onDismiss: () -> Unit,
    label: String,
    value: Int?,
) {

    val expanded = remember { mutableStateOf(false) }
    // remember has no keys here, so later enable, label or value arguments don't reset these
    // states. A caller has to remove the dialog from composition to start it again from new
    // values.
    val vEnable = remember { mutableStateOf(enable) }
    val vLabel = remember { mutableStateOf(label) }
    val vValue = remember { mutableStateOf(value) }
    // onDismiss only reports a tap outside the dialog or a back press. The dialog stays on screen
    // for as long as the caller keeps composing it.
    Dialog(onDismissRequest = onDismiss) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp)
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primary)
        ) {
            // weight(1f) on the text takes the leftover width, which pushes the switch to the
            // right edge of the secondary-coloured header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.secondary)
                    .padding(horizontal = 15.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.enable),
                    modifier = Modifier.weight(1f),
                    style = textStyle(18, Color.White)
                )
                ToggleSwitch(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .size(10.dp)
                        .scale(0.6f),
                    isSelected = vEnable.value,
                    action = remember(sendAction) {
                        { checked: Boolean ->
                            vEnable.value = checked
                            // The lambda reads vValue and vLabel when it is called, not when it is
                            // remembered, so it sends the current choices. The interval is looked
                            // up by value, and null is sent when no TimerOption's value equals
                            // vValue.
                            sendAction(checked, timerOptions.firstOrNull { it.value == vValue.value }, vLabel.value)
                        }
                    }
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 15.dp),

                ) {
                MarginVertical(16)
                Text(
                    text = stringResource(id = R.string.duration),
                    style = textStyle(12, Color.White)
                )
                MarginVertical(16)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SelectorBackground, RoundedCornerShape(8.dp))
                        .padding(12.dp)
                        .clickable(onClick = remember {
                            {
                                // The remembered handler reads vEnable at click time, so after the
                                // switch is turned off a tap no longer opens the menu. A menu that
                                // is already open is left open.
                                if (vEnable.value) {
                                    expanded.value = true
                                }
                            }
                        })
                ) {
                    // the current label has to be one of the offered options
                    Text(
                        text = stringResource(
                            id = optionLabelIds
                                .first { stringResource(id = it) == vLabel.value }
                        ),
                        style = textStyle(
                            12,
                            Color.White.copy(alpha = if (vEnable.value) 1f else 0.6f)
                        )
                    )
                    // Each item stores its resolved string in vLabel, and the Text above maps that
                    // string back to its resource id. Picking an item changes only vLabel and
                    // expanded; the menu makes no sendAction call of its own.
                    DropdownMenu(
                        expanded = expanded.value, onDismissRequest = remember {
                            { expanded.value = false }
                        },
                        content = {
                            optionLabelIds.forEach { resId ->
                                val text = stringResource(id = resId)
                                DropdownMenuItem(
                                    text = { Text(text = text) },
                                    onClick = {
                                        vLabel.value = text
                                        expanded.value = false
                                    }
                                )
                            }
                        }
                    )
                }
                MarginVertical(16)
                Text(text = stringResource(id = R.string.duration1), style = textStyle(12, Color.White))
                MarginVertical(10)
                // One cell per interval, two to a row; a tap while enabled picks it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    content = remember<LazyGridScope.() -> Unit>(sendAction) {
                        // The unchecked casts let one helper accept all three states as
                        // MutableState<Any?>. The casts do not copy anything; they are the same
                        // objects, so the helper's writes show up in vValue, vEnable and vLabel
                        // here. Like the switch's handler, the lambda is remembered on sendAction
                        // only.
                        CategorySelectionHandler(vValue as MutableState<Any?>, sendAction, vEnable as MutableState<Any?>, vLabel as MutableState<Any?>, 1)
                    }
                )
            }
            // Spacing below the grid, inside the primary-coloured column, so the card's rounded
            // bottom doesn't clip the last row of cells.
            MarginVertical(10)
        }
    }
    }


}
