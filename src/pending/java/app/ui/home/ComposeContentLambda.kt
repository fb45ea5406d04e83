package app.ui.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.di.MainActivityContent
import app.ui.icons.tableFourIcon
import app.ui.icons.tableSixIcon
import com.boys.wallpaper.walls.and.paper.MainActivity
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import theme.AppTheme

/**
 * Three composable bodies share this class. captured is a String for kind 0, a MutableState for
 * kind 1 and the MainActivity for any other kind, and is cast accordingly.
 */
class ComposeContentLambda(
    val captured: Any?,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(captured as String)
            // The grid-type button shows the current layout: four cells for two columns, six for three.
            1 -> if ((captured as MutableState<*>).value == TableType.TYPE_TWO) {
                tableFourIcon(MaterialTheme.colorScheme.primary)
            } else {
                tableSixIcon(MaterialTheme.colorScheme.primary)
            }
            else -> AppTheme(false, false) { MainActivityContent(captured as MainActivity)() }
        }
    }
}

/** The grid-type button's content (kind 1), drawn at the given opacity. */
@Composable
fun MutableState<*>.LazyDrawerItems(alpha: Float) {
    Box(Modifier.alpha(alpha)) { ComposeContentLambda(this@LazyDrawerItems, 1)() }
}
