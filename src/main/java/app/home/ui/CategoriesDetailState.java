/*
 * Abstract UiState base for the categories-detail screen; LoadingState and ErrorState extend it.
 */
package app.home.ui;

import app.base.UiState;

public abstract class CategoriesDetailState implements UiState
{
}
