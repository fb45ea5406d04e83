package com.boys.wallpaper.walls.and.paper.core.utils

/** The grid layout of the wallpaper lists; [type] is the number of columns. */
enum class TableType(val type: Int) {
    /**
     * Only two and three columns exist.
     */
    TYPE_TWO(2), TYPE_THREE(3)
}
