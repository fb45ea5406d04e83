/*
 * Serves as a one-argument callback that shares three mutable states between a selection path and
 * a grid-building path, with kind choosing the path and fixing how p1 and the states are cast. In
 * the grid path the states take on typed roles inside LazyGridItemContent, and its cells report
 * clicks to the same onSelect.
 */
package app.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.ui.home.TimerOptions.timerOptions

/**
 * kind 0: receives the checked flag, looks up the timer option matching [tertiaryState]
 * and reports the selection.
 * Otherwise: fills a lazy grid with one [LazyGridItemContent] per timer option.
 */
@Suppress("UNCHECKED_CAST")
class CategorySelectionHandler(
    private val primaryState: MutableState<Any?>,
    private val onSelect: (Boolean, TimerOption?, Any?) -> Unit,
    private val secondaryState: MutableState<Any?>,
    private val tertiaryState: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val checked = p1 as Boolean
                // Compares against the integer in tertiaryState; if that is null or no option has
                // that value, option is null and onSelect still runs. A non-integer value fails
                // the cast.
                val option = timerOptions.firstOrNull { it.value == tertiaryState.value as Int? }
                primaryState.value = checked
                onSelect(checked, option, secondaryState.value)
            }

            else -> {
                val scope = p1 as LazyGridScope
                val options = timerOptions
                val content = LazyGridItemContent(
                    items = options,
                    selectedIndexState = primaryState as MutableState<Int?>,
                    onSelect = onSelect,
                    activeState = secondaryState as MutableState<Boolean>,
                    detailState = tertiaryState,
                )
                // All cells share one LazyGridItemContent, so the index alone picks the option
                // each cell shows.
                scope.items(options.size) { index ->
                    content.invoke(this, index)
                }
            }
        }
    }
}
