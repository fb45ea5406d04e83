package app.core.effects

/** The base of the popular screen's one-off effects. */
interface UiEffect
