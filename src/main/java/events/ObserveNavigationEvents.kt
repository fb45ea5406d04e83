package events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.home.screen.HomeViewModel
import app.home.screen.NavModelEffect

/** Hands each wallpaper the home view model asks to open to onEvent. */
@Composable
fun ObserveNavigationEvents(viewModel: HomeViewModel, key: Any?, onEvent: (Any?) -> Any?) {
    // The collector restarts only when key changes, and it is cancelled when this leaves the
    // composition.
    LaunchedEffect(key) {
        viewModel.effects.collect { (NavModelEffect(onEvent, null) as suspend (Any?) -> Unit)(it) }
    }
}
