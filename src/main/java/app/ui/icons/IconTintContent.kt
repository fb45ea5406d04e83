/*
 * Keeps likeIcon's modifier and colour, so invoking it draws that icon again with the same
 * arguments.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class IconTintContent(val modifier: Modifier, val color: Color, val changed: Int) {
    @Composable
    operator fun invoke() = likeIcon(modifier, color)
}
