package domain

/** The base of the categories results, which the categories view model takes as its events. */
interface UiResult : app.base.UiIntent
