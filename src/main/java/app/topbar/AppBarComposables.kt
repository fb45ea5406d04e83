/*
 * Keeps the app bars' icon and label slots as composable lambdas, each stored once on the object
 * and each icon drawn in white.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.icons.menuIcon
import app.ui.icons.searchIcon
import app.ui.icons.timerIcon

/** The icon and label slots of the app bars. */
object AppBarComposables {
    val leadingIconContent: @Composable () -> Unit = { menuIcon(Color.White) }
    val firstActionIconContent: @Composable () -> Unit = { timerIcon(Color.White) }
    val secondActionIconContent: @Composable () -> Unit = { searchIcon(color = Color.White) }
    /**
     * Draws the same white search icon as the second action slot.
     */
    val searchFieldIcon: @Composable () -> Unit = { searchIcon(color = Color.White) }
    /**
     * Calls Content inside WallpaperButtonLabel's scope, within the RowScope that the slot
     * receives.
     */
    val setWallpaperLabel: @Composable RowScope.() -> Unit = { with(WallpaperButtonLabel) { Content() } }
}
