package app.ui.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.boys.wallpaper.walls.and.paper.MainActivity
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import app.di.MainActivityContent
import app.ui.icons.DefaultIcon
import app.ui.icons.TypeTwoIcon
import theme.AppTheme

/**
 * Three composable bodies share this class. captured is a String for kind 0, a MutableState for
 * kind 1 and the MainActivity for any other kind, and is cast accordingly.
 */
class ComposeContentLambda(val captured: Any?, val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // A timer-dialog label.
            0 -> Text(captured as String)
            // The grid-type button shows the icon of the current type.
            1 -> if ((captured as MutableState<*>).value == TableType.TYPE_TWO) {
                TypeTwoIcon(MaterialTheme.colorScheme.primary)
            } else {
                DefaultIcon(MaterialTheme.colorScheme.primary)
            }
            // The activity's content.
            else -> AppTheme(false, false) { MainActivityContent(captured as MainActivity)() }
        }
    }
}
