package com.boys.wallpaper.walls.and.paper.core.utils

/** Shows an app-open ad when the ad service fills one. */
class AppOpenAdManager private constructor() {
    companion object {
        @JvmStatic
        fun create() = AppOpenAdManager()
    }
}
