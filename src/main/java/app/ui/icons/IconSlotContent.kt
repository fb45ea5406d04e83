package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda for customFloatingButton, holding its arguments in its order.
 */
class IconSlotContent(
    val modifier: Modifier,
    val tint: Color,
    val customIcon: (@Composable () -> Unit)?,
    val containerColor: Color,
    val iconRes: Int,
    val onClick: () -> Unit,
    val changed: Int,
) {
    // The arguments are passed on by position, in the order they are held.
    @Composable
    operator fun invoke() = customFloatingButton(modifier, tint, customIcon, containerColor, iconRes, onClick)
}
