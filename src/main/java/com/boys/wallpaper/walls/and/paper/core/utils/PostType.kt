package com.boys.wallpaper.walls.and.paper.core.utils

/** What a report to the server tells of a wallpaper; [type] is the value sent. */
enum class PostType(val type: Int) {
    /**
     * The server reads these numbers, so they must stay the same when entries are renamed or
     * reordered.
     */
    TYPE_ZERO(0), TYPE_ONE(1), TYPE_TWO(2)
}
