/*
 * Draws the empty heart or the search icon with the modifier and colour it holds, chosen by
 * variant.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SizedIconContent(val modifier: Modifier, val color: Color, val changed: Int, val defaults: Int, val variant: Int) {
    @Composable
    operator fun invoke() {
        // Variant 0 gives the empty heart; any other value gives search.
        when (variant) {
            0 -> emptyLikeIcon(modifier, color)
            else -> searchIcon(modifier, color)
        }
    }
}
