package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda that re-invokes favoriteFloatingButton with the captured arguments when its scope
 * recomposes.
 */
class ToggleIconContent(
    val modifier: Modifier,
    val container: Color,
    val enabled: Boolean,
    val tint: Color,
    val content: () -> Unit,
    val changed: Int,
    val defaults: Int,
) {
    @Composable
    operator fun invoke() = favoriteFloatingButton(modifier, container, enabled, tint, content)
}
