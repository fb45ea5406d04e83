package app.executor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.base.BaseViewModel

/** The view model's screen state, collected while the screen is started. */
@Composable
fun <S> BaseViewModel<S, *>.collectUiState(): State<S> = stateFlow.collectAsStateWithLifecycle()
