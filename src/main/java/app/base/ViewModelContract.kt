package app.base

/** The base of screen states. */
interface UiState

/** The base of the events and intents a view model handles. */
interface UiIntent
/**
 * An open, concrete UiIntent, so intents can extend it without their own base.
 */
open class BaseIntent : UiIntent

/** The base of one-off effects, such as a navigation. */
interface ViewEffect
