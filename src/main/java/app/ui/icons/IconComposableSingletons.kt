package app.ui.icons

import androidx.compose.runtime.Composable

/**
 * Holds one composable lambda per stateless icon body.
 */
object IconComposableSingletons {
    /**
     * Each lambda is created once and reused, so its identity stays the same.
     */
    val backIcon: @Composable () -> Unit = { BackIconContent() }

    val painterIcon: @Composable () -> Unit = { PainterIconContent() }
}
