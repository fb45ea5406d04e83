package connectivity2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import connectivity.ConnectivityContext
import connectivity.networkAvailability
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The base of the app's view models: the screen state of type S, the
 * actions of type E, one-off effects, and whether the network is connected.
 */
open class ConnectivityViewModel<S, E>(
    initial: S,
    connectivityContext: ConnectivityContext,
) : ViewModel() {
    /**
     * tryEmit never suspends. Once 20 actions are waiting behind a slow handleAction, the oldest
     * is dropped and the sender is not told.
     */
    private val actions = MutableSharedFlow<E>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val effects = MutableSharedFlow<Any>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val state = MutableStateFlow(initial)
    private val connected = MutableStateFlow(true)

    val effectsFlow: SharedFlow<Any> = effects
    val stateFlow: StateFlow<S> = state
    val connectedFlow: StateFlow<Boolean> = connected

    // The view models and their jobs write the same flows under these names.
    val uiState = state
    val uiStateMutable = state
    val uiStateFlow = state
    val pagesState = state
    val eventsMutable = effects

    init {
        // Actions are handled one at a time in emission order, so a long handleAction delays every
        // later action.
        actions.onEach { handleAction(it) }.launchIn(viewModelScope)
        connectivityContext.networkAvailability().onEach { connected.value = it }.launchIn(viewModelScope)
    }

    fun sendAction(action: E) {
        // The result is ignored, and an action sent while nothing collects is lost, because there
        // is no replay.
        actions.tryEmit(action)
    }

    fun setEvent(event: E) = sendAction(event)

    // Each view model handles its actions under one of these names; the others pass them on to it.
    open fun handleAction(action: E) = handleEvent(action)
    open fun handleEvent(event: E) = onEvent(event)
    open fun onEvent(event: E) = onAction(event)
    open fun onAction(action: E) {}

    open fun reset() = resetPage()
    open fun resetPage() {}
}
