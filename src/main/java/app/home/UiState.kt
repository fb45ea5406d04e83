package app.home

/** The base of the categories screen states. */
interface UiState
