package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda for customFloatingButton, holding its arguments in its order.
 */
class IconSlotContent(
    val modifier: Modifier,
    val container: Color,
    val content: (@Composable () -> Unit)?,
    val tint: Color,
    val iconRes: Int,
    val icon: () -> Unit,
    val changed: Int,
) {
    // The arguments are passed on by position, in the order they are held.
    @Composable
    operator fun invoke() = customFloatingButton(modifier, container, content, tint, iconRes, icon)
}
