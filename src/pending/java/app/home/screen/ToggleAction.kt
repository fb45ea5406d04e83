/*
 * Flips the expanded flag and marks the anchor state dirty on every call, whatever type is; a
 * measure policy that reads the same expanded state is measured again after the flip.
 */
package app.home.screen

import androidx.compose.runtime.MutableState
import constraints.ConstraintAnchorState

class ToggleAction(
    val expanded: MutableState<Boolean>,
    val layoutState: ConstraintAnchorState,
    val type: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            0 -> {
                expanded.value = !expanded.value
                layoutState.dirty = true
            }

            1 -> {
                expanded.value = !expanded.value
                layoutState.dirty = true
            }

            2 -> {
                expanded.value = !expanded.value
                layoutState.dirty = true
            }

            else -> {
                expanded.value = !expanded.value
                layoutState.dirty = true
            }
        }
    }
}
