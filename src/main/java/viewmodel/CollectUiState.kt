package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import connectivity2.ConnectivityViewModel

/** The view model's screen state, collected while the screen is started. */
@Composable
fun <S> ConnectivityViewModel<S, *>.collectUiState(): State<S> = stateFlow.collectAsStateWithLifecycle()
