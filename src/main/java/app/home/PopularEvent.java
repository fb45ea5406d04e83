package app.home;

import app.home.UiState;

/**
 * Base of the popular-section states; instances are passed to PopularSection.
 */
public abstract class PopularEvent implements UiState {
}
