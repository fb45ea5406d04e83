/*
 * Reads the saved theme once from preferences and passes it to AppState.updateTheme; run must be
 * called from a coroutine and suspends until the first stored value arrives.
 */
package app.di

import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import kotlinx.coroutines.flow.first

                            class ThemeUpdateCoroutine(private val viewModel: MainViewModel) {
                                suspend fun run() {


                                    AppState.updateTheme(
                                        viewModel.dataManager.preferences.getSaveTheme().first()
                                    );

                                }
                            }
