package connectivity2

import androidx.lifecycle.a0_2
import androidx.lifecycle.g0_2
import connectivity.ConnectivityContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ConnectivityViewModel(
    initialState: ConnectivityState,
    connectivityManagerService: ConnectivityContext,
) : g0_2() {
    /**
     * tryEmit never suspends. Once 20 actions are waiting behind a slow handleAction, the oldest
     * is dropped and the sender is not told.
     */
    private val actions = MutableSharedFlow<LazyDrawerItems>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val effects = MutableSharedFlow<LazyDrawerItems>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val state = MutableStateFlow(initialState)
    private val connected = MutableStateFlow(true)

    val effectsFlow: SharedFlow<LazyDrawerItems> = effects
    val stateFlow: StateFlow<ConnectivityState> = state
    val connectedFlow: StateFlow<Boolean> = connected

    init {
        // Actions are handled one at a time in emission order, so a long handleAction delays every
        // later action.
        actions.onEach { handleAction(it) }.launchIn(a0_2.i(this))
    }

    fun sendAction(action: LazyDrawerItems) {
        // The result is ignored, and an action sent while nothing collects is lost, because there
        // is no replay.
        actions.tryEmit(action)
    }

    abstract fun handleAction(action: LazyDrawerItems)
}
