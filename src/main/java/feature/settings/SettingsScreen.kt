/*
 * Renders the settings screen as a toolbar above a rounded card of tappable rows, and each row
 * reports a fixed integer code through navigate. SettingsScreen collects the view model's UI state
 * and its showPrivacyOptions flow, then passes plain values and callbacks into SettingsContent.
 * SettingsContent's only own state is a local copy of the dark-theme flag. The theme switch
 * updates that local copy first and then forwards the new value to the view model's onThemeChange.
 */
package feature.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.OnLifecycleEvent
import settings.CustomToolbar
import settings.SettingsState
import components.SettingsItem
import viewmodel.collectUiState

/**
 * navigate takes a row code, onThemeChange receives the new switch value, and
 * showPrivacyOptions controls whether the theme_mode row is added at the end.
 */
@Composable
fun SettingsContent(
    state: SettingsState,
    navigate: (Int) -> Unit,
    onThemeChange: (Boolean) -> Unit,
    onGoBack: () -> Unit,
    showPrivacyOptions: Boolean
) {
    // Reads the global dark-theme flag from AppState, and collectAsState recomposes this function
    // whenever that flow emits.
    val isDarkTheme by AppState.isDarkTheme.collectAsState()
    // remember seeds isDarkMode only on first composition, so later emissions of isDarkTheme do
    // not move the switch; after that it changes only through onCheckedChange. For example, if
    // AppState starts false and later turns true elsewhere, the switch keeps showing false.
    var isDarkMode by remember { mutableStateOf(isDarkTheme) }

    // The top padding is the status-bar inset plus dimen_30, and the bottom padding is the
    // safe-content inset, so the toolbar clears the system bars and the sheet stops above the
    // bottom inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
            .padding(
                top = WindowInsets.systemBars.asPaddingValues()
                    .calculateTopPadding() + dimensionResource(R.dimen.dimen_30),
                bottom = WindowInsets.safeContent.asPaddingValues()
                    .calculateBottomPadding()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            CustomToolbar(
                titleRes = R.string.settings,
                onBack = { onGoBack() }
            )

            // fillMaxSize makes this secondary-colored sheet, rounded only at its top corners,
            // reach the bottom of the padded area below the toolbar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .background(MaterialTheme.colorScheme.secondary)
            ) {
                // The padding before clip spaces the card away from the sheet edges, while the
                // padding after background insets the rows inside the primary-colored card.
                Column(
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp)
                        .clip(shape = RoundedCornerShape(15.dp))
                        .background(color = MaterialTheme.colorScheme.primary)
                        .padding(start = 5.dp, end = 5.dp, top = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Codes sent to navigate are rating 2, app_policy 3, share_app 4, help 5 and
                    // theme_mode 1; the caller's navigate decides what each code opens.
                    SettingsItem(
                        title = R.string.rating,
                        icon = R.drawable.ic_rating,
                        callback = { navigate(2) }
                    )
                    HorizontalDivider(
                        color = Color.White,
                        thickness = 0.1.dp
                    )
                    // This row carries the theme Switch as its trailing content, and tapping the
                    // row itself still calls navigate(3), independently of toggling the switch.
                    SettingsItem(
                        title = R.string.app_policy,
                        icon = R.drawable.privacy_acceptable,
                        endComposable = {
                            Switch(
                                checked = isDarkMode,
                                onCheckedChange = {
                                    isDarkMode = it
                                    onThemeChange(it)
                                }
                            )
                        },
                        callback = { navigate(3) },
                        customHeight = false
                    )
                    HorizontalDivider(
                        color = Color.White,
                        thickness = 0.1.dp
                    )
                    SettingsItem(
                        title = R.string.share_app,
                        icon = R.drawable.ic_share,
                        callback = { navigate(4) }
                    )
                    HorizontalDivider(
                        color = Color.White,
                        thickness = 0.1.dp
                    )
                    SettingsItem(
                        title = R.string.help,
                        icon = R.drawable.help_center,
                        callback = { navigate(5) }
                    )

                    // When this is false, both the divider and the theme_mode row are left out, so
                    // the card ends at help with no trailing divider.
                    if (showPrivacyOptions) {
                        HorizontalDivider(
                            color = Color.White,
                            thickness = 0.1.dp
                        )
                        SettingsItem(
                            title = R.string.theme_mode,
                            icon = R.drawable.ic_rating,
                            callback = { navigate(1) }
                        )
                    }
                }
            }
        }
    }
}


/**
 * Connects SettingsViewModel to the stateless SettingsContent by turning its flows into plain
 * values and its methods into callbacks.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    navigate: (Int) -> Unit,
    onGoBack: () -> Unit
) {
    // Each new UI state value reaches SettingsContent as state.value and triggers a recomposition
    // of it.
    val state = viewModel.collectUiState()
    // showPrivacyOptions only decides whether the theme_mode row is shown; the switch state comes
    // from AppState, not from this flow.
    val showPrivacyOptionsState = viewModel.showPrivacyOptions.collectAsState()

    OnLifecycleEvent(Lifecycle.Event.ON_RESUME, LocalLifecycleOwner.current) {
    }

    // Reading showPrivacyOptionsState.value here subscribes this scope, so when the flow changes,
    // SettingsContent recomposes and adds or removes the theme_mode row.
    SettingsContent(
        state = state.value,
        navigate = { navigate(it) },
        onThemeChange = { viewModel.onThemeChange(it) },
        onGoBack = { onGoBack() },
        showPrivacyOptions = showPrivacyOptionsState.value

    )

}
