/*
 * Draws a clickable cross or share icon with the modifier, colour and action it holds.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class LabeledIconContent(val modifier: Modifier, val color: Color, val action: () -> Unit, val changed: Int, val variant: Int) {
    @Composable
    operator fun invoke() {
        // Variant 0 gives the cross; every other value, negative ones included, gives share.
        when (variant) {
            0 -> crossIcon(modifier, color, action)
            else -> shareIcon(modifier, color, action)
        }
    }
}
