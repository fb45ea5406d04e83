package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart lambda for loading, carrying its modifier and defaults mask.
 */
class IconRowContent(val icon: Modifier, val changed: Int, val defaults: Int) {
    @Composable
    operator fun invoke() = loading(icon)
}
