package app.executor

import androidx.compose.runtime.MutableState

/** Writes [value] into a Boolean state (MutableStateSetter's kinds 5 and 8). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing the state recomposes whatever reads it.
    state.value = value
}
