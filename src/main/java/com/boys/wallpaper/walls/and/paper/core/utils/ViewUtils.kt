package com.boys.wallpaper.walls.and.paper.core.utils

import androidx.compose.runtime.Composable

object ViewUtils {
    /** Shows the content slot it is handed; it takes the arguments in the form its caller passes them. */
    @JvmStatic
    @Composable
    fun invokeContent(viewUtils: ViewUtils, content: @Composable () -> Unit, flags: Int): Any = content()
}
