package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.boys.wallpaper.walls.and.paper.core.utils.AppState

// The screens paint their backgrounds with primary and their cards and fields with secondary, and
// put white text on both.
private val LightColors = lightColorScheme(
    primary = Color(0xFF1565C0),
    onPrimary = Color.White,
    secondary = Color(0xFF1E88E5),
    onSecondary = Color.White,
)

/**
 * Near-black backgrounds keep the white text on primary and secondary readable, as in the light
 * scheme.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFF121212),
    onPrimary = Color.White,
    secondary = Color(0xFF2C2C2C),
    onSecondary = Color.White,
)

/**
 * The app's Material theme: dark when the caller asks for it or the user has switched the dark
 * theme on (AppState.isDarkTheme), light otherwise. dynamicColor is accepted for the callers; the
 * app keeps its own colours.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // Collected so that switching AppState.isDarkTheme recomposes the theme at once; the darkTheme
    // argument can only force dark, never light.
    val isDarkTheme by AppState.isDarkTheme.collectAsState()
    MaterialTheme(
        colorScheme = if (darkTheme || isDarkTheme) DarkColors else LightColors,
        content = content
    )
}

/** The same theme around a composable lambda in its compiled form, as ComposeContentLambda hands it. */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: ComposableLambda) =
    AppTheme(darkTheme, dynamicColor) { content(currentComposer, 0) }
