package com.boys.wallpaper.walls.and.paper.core.utils

import kotlinx.coroutines.flow.MutableStateFlow

/** The UI state the screens share: the home tab and page, the grid, the theme and the open dialogs. */
object AppState {
    /**
     * Process-wide flows that start from these values on each launch. Nothing in this object saves
     * them.
     */
    val tabName = MutableStateFlow(TabType.CATEGORIES)
    val page = MutableStateFlow(0)
    val gridColumns = MutableStateFlow(TableType.TYPE_TWO)
    val isDarkTheme = MutableStateFlow(false)
    val showRatingDialog = MutableStateFlow(false)
    val showExitDialog = MutableStateFlow(false)
    val showTimerDialog = MutableStateFlow(false)
    val showSettingWallpaperDialog = MutableStateFlow(false)
    val showLoadingAdDialog = MutableStateFlow(false)

    /**
     * A StateFlow drops a value equal to the current one, so setting the same tab or page again
     * emits nothing.
     */
    fun updateTabType(tab: TabType) { tabName.value = tab }
    fun updatePage(page: Int) { this.page.value = page }

    /** Takes the saved theme, stored as "true" or "false". */
    fun updateTheme(theme: String?) { isDarkTheme.value = theme.toBoolean() }

    /**
     * Each dialog has its own flag, so several can be shown at once.
     */
    fun toggleRatingDialog(show: Boolean) { showRatingDialog.value = show }
    fun toggleExitDialog(show: Boolean) { showExitDialog.value = show }
    fun toggleTimerDialog(show: Boolean) { showTimerDialog.value = show }
    fun toggleSettingWallpaperDialog(show: Boolean) { showSettingWallpaperDialog.value = show }
    fun toggleLoadingAdDialog(show: Boolean) { showLoadingAdDialog.value = show }
}
