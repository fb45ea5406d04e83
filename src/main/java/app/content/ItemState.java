/*
 * Abstract base with no members that marks its subclasses as UiEffect values.
 */
package app.content;

import ui.UiEffect;

public abstract class ItemState implements UiEffect {
}
