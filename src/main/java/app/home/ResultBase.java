/*
 * Abstract base for UI results that adds nothing to the UiResult interface.
 */
package app.home;

import domain.UiResult;

public abstract class ResultBase implements UiResult {
}
