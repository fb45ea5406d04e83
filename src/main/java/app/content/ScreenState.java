/*
 * Empty abstract base for screen states, marking them as UiState; LoadingState extends it.
 */
package app.content;

import ui.UiState;

public abstract class ScreenState implements UiState {
}
