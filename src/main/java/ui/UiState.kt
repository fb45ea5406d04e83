package ui

/** The base of the wallpapers screen states. */
interface UiState

/** The base of the wallpapers screen's actions and effects. */
interface UiEffect
