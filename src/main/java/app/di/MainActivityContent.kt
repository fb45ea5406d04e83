/*
 * Builds the activity's root Compose content. When composed, it sets up consent and ads, starts
 * two background jobs on the view model's scope (device registration and saving the consent
 * result), then draws a full-size Surface holding MainScreenContent. The class is itself a
 * (Composer, Int) -> Unit, so it can be passed where a composable lambda is expected, and that
 * entry point forwards to the no-argument content function. Screen state comes from
 * rememberAppUiState and AppState's loading-ad flow, while the app bar work is applied through
 * SideEffect.
 */
package app.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewModelScope
import com.boys.wallpaper.walls.and.paper.MainActivity
import com.boys.wallpaper.walls.and.paper.core.utils.AdsLoader
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.ui.rememberAppUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

                            class MainActivityContent(private val activity: MainActivity) : (Composer, Int) -> Unit {
                                /** Handed on as a composable lambda: runs the content in the composition it is given. */
                                override fun invoke(composer: Composer, changed: Int) =
                                    (@Composable { this() } as (Composer, Int) -> Unit)(composer, changed)

                                /**
                                 * Given a separate JVM name so it stays distinct from the
                                 * two-argument invoke that calls it.
                                 */
                                @JvmName("content")
                                @Composable
                                operator fun invoke() {
                                        // The consent result is kept here and saved as text by the
                                        // second coroutine below.
                                        var value = AdsLoader.setUpConsent(activity)
                                        AdsLoader.init(activity)
                                        val viewModel: MainViewModel = activity.viewModel

                                        // Registration is skipped once the device is registered;
                                        // a failed register result is logged by the use case.
                                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                                            // isDarkModeOn reads the stored registered flag and is
                                            // true only when it equals "1".
                                            if (viewModel.isDarkModeOn()) {
                                                return@launch
                                            }
                                            val registerResponse =
                                                viewModel.registerUseCase(emptyMap())
                                            registerResponse.onSuccess { }
                                        }
                                        // A separate job, so saving consent does not wait on the
                                        // registration check or call.
                                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                                            viewModel.dataManager.preferences.saveConsentVal(value.toString())
                                        }

                                        val appUiState = rememberAppUiState()
                                        // True when no route is current yet, which selects the
                                        // background colour below.
                                        val navBackStackEntry = appUiState.currentRoute == null
                                        val isLightStatusBar = appUiState.isLightStatusBar
                                        // The State itself is handed to MainScreenContent, which
                                        // can read the latest flag value.
                                        val showLoadingAdDialog = AppState.showLoadingAdDialog.collectAsState()

                                        val view = LocalView.current
                                        // Rebuilt only when the activity, view or light-status-bar
                                        // flag changes; otherwise the same instance is reused.
                                        val appBarComposables = remember(activity, view, isLightStatusBar) {
                                            AppBarComposables(
                                                activity,
                                                view,
                                                isLightStatusBar
                                            )
                                        }
                                        // Runs appBarComposables after each committed composition
                                        // rather than during it.
                                        SideEffect(
                                            appBarComposables
                                        )

                                        Surface(
                                            modifier = Modifier.fillMaxSize(),
                                            color = if (navBackStackEntry) MaterialTheme.colorScheme.background else MaterialTheme.colorScheme.surface
                                        ) {
                                            MainScreenContent(
                                                appUiState.navController,
                                                activity,
                                                showLoadingAdDialog
                                            )
                                        }
                                }
                            }
