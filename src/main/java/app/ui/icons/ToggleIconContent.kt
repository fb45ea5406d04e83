/*
 * Keeps favoriteFloatingButton's arguments, so invoking it draws the button again; they are passed
 * by position: modifier, container colour, favourite flag, tint, click.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ToggleIconContent(
    val modifier: Modifier,
    val containerColor: Color,
    val isFavorite: Boolean,
    val tint: Color,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) {
    @Composable
    operator fun invoke() = favoriteFloatingButton(modifier, containerColor, isFavorite, tint, onClick)
}
