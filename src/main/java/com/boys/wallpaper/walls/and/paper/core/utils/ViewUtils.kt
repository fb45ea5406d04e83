package com.boys.wallpaper.walls.and.paper.core.utils

import androidx.compose.runtime.Composable

object ViewUtils {
    /** Shows the content slot it is handed. */
    @Composable
    fun invokeContent(content: @Composable () -> Unit) = content()
}
