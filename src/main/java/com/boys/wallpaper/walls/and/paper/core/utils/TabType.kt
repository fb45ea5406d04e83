package com.boys.wallpaper.walls.and.paper.core.utils

/** The home tabs, in the order the tab row and the pager show them, with the tab row's titles. */
enum class TabType(val title: String) {
    /**
     * The titles are shown as written, and the declaration order sets each tab's position.
     */
    CATEGORIES("Categories"), POPULAR("Popular"), RANDOM("Random"), FAVORITE("Favorite")
}
