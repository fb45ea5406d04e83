package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import connectivity2.ConnectivityViewModel
import connectivity2.LifecycleFlowCollector

/** The view model's screen state, collected while the screen is started. */
@Composable
fun <S> ConnectivityViewModel<S, *>.collectAsState(): State<S> = stateFlow.collectAsStateWithLifecycle()

/** Hands each effect the view model emits to [onEffect] while the screen is started. */
@Composable
fun ConnectivityViewModel<*, *>.ItemClickEffect(key: Any?, onEffect: suspend (Any) -> Unit) {
    // The owner is read during composition, since the block of LaunchedEffect cannot read
    // composition locals.
    val owner = LocalLifecycleOwner.current
    // Keyed on the view model and key: a new key cancels the collection and starts a fresh one.
    LaunchedEffect(this, key) {
        LifecycleFlowCollector(owner, Lifecycle.State.STARTED, effects, onEffect).run()
    }
}
