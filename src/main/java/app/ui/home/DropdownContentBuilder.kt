/*
 * Builds dropdown content in Compose, with kind choosing how contentHandler is read. For kind 0 it
 * emits one menu item per label resource in optionLabelIds; a click writes the resolved text into
 * contentHandler as a MutableState<String> and closes the menu. For any other kind contentHandler
 * is a callback that receives the expanded flag when DropdownSelector is clicked.
 */
package app.ui.home

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.home.TimerOptions.optionLabelIds

@Suppress("UNCHECKED_CAST")
class DropdownContentBuilder(
    private val expandedState: MutableState<Boolean>,
    private val contentHandler: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val expanded = expandedState
                val options = optionLabelIds
                for (res in options) {
                    val label = stringResource(res)
                    // Keyed on the resolved text, so a changed string gives a new lambda that
                    // writes the new text.
                    val onClick = remember(label) {
                        {
                            (contentHandler as MutableState<String>).value = label
                            expanded.value = false
                        }
                    }
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = label,
                                style = theme.TextStyles.create(12, Color.White)
                            )
                        },
                        onClick = onClick
                    )
                }
            }

            else -> {
                val expanded = expandedState
                val update = contentHandler as (Any?) -> Unit
                // The lambda reads expanded.value when clicked, not when remembered, so update
                // gets the flag as it is at click time.
                val onClick = remember(update) {
                    { update(expanded.value) }
                }
                DropdownSelector(expanded, onClick)
            }
        }
    }
}
