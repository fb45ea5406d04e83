/*
 * Abstract UiIntent base for categories intents; it declares no members of its own.
 */
package app.home.ui;

import app.base.UiIntent;

public abstract class CategoriesIntent implements UiIntent
{
}
