/*
 * Draws a single tinted icon chosen by a variant number.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class IconVariantContent(val tint: Color, val changed: Int, val variant: Int) {
    @Composable
    operator fun invoke() {
        // 0 gives the menu icon, 1 table-four and 2 table-six; any other number draws the timer.
        when (variant) {
            0 -> menuIcon(tint)
            1 -> tableFourIcon(tint)
            2 -> tableSixIcon(tint)
            else -> timerIcon(tint)
        }
    }
}
