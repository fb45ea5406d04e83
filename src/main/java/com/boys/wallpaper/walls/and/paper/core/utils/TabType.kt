package com.boys.wallpaper.walls.and.paper.core.utils

/** The home tabs, in the order the tab row and the pager show them. */
enum class TabType {
    CATEGORIES, POPULAR, RANDOM, FAVORITE
}
