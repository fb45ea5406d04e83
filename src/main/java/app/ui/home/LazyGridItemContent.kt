/*
 * Draws one cell of the timer-option grid as a rounded, clickable box showing the option's label.
 * The highlight compares each option's value with the number in selectedIndexState, so that state
 * holds an option value, not a list position. Clicks go to a SaveWallpaperAction built in its
 * timer mode, which stores the selection and calls onSelect only while activeState is true.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.HighlightColor

class LazyGridItemContent(
    private val items: List<TimerOption>,
    private val selectedIndexState: MutableState<Int?>,
    private val onSelect: (Boolean, TimerOption?, Any?) -> Unit,
    private val activeState: MutableState<Boolean>,
    private val detailState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val selected = items[index]
        // Keyed on the option and onSelect only; the captured states are read at click time, so
        // they need no keys.
        val onClick = remember(selected, onSelect) {
            SaveWallpaperAction(activeState, selectedIndexState, selected, onSelect, detailState)
        }
        val mod = Modifier.padding(5.dp).background(
            color = items.let { list ->
                val selectedValue = selectedIndexState.value
                // With no selection every cell uses the secondary colour; otherwise each cell
                // whose value equals the stored one gets HighlightColor, so two options with the
                // same value would both light up.
                if (selectedValue != null) {
                    val current = list[index]

                    if (current.value == selectedValue)
                        HighlightColor else {
                        MaterialTheme.colorScheme.secondary
                    }
                } else {
                    MaterialTheme.colorScheme.secondary
                }
            },
            shape = RoundedCornerShape(8.dp)
        ).clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp)

        Box(modifier = mod, contentAlignment = Alignment.Center) {
            // The label drops to 60% opacity while activeState is false, the same condition under
            // which clicks are ignored.
            Text(
                text = stringResource(selected.labelRes),
                style = theme.TextStyles.create(
                    12,
                    Color.White.copy(alpha = if (activeState.value) 1f else 0.6f)
                )
            )
        }
    }
}
