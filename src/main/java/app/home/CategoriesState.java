package app.home;

import app.home.UiState;

/**
 * Base of the categories screen's states (LoadingState, ErrorNoData, ShowData).
 */
public abstract class CategoriesState implements UiState {
}
