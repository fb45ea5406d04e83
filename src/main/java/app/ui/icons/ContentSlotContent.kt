package app.ui.icons

import androidx.compose.runtime.Composable

/**
 * Restart lambda for eyeIcon, which takes only a content callback.
 */
class ContentSlotContent(val changed: Int, val content: () -> Unit) {
    @Composable
    operator fun invoke() = eyeIcon(content)
}
