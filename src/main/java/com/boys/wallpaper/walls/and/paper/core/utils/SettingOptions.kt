package com.boys.wallpaper.walls.and.paper.core.utils

/** The settings entries, in the order the settings action handles them. */
enum class SettingOptions {
    /**
     * Keep new entries at the end so the existing order stays as expected.
     */
    PRIVACY, THEME, SHARE, EMAIL, CONSENT
}
