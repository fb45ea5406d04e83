package app.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import app.base.UiIntent
import connectivity2.ConnectivityViewModel
import connectivity.ConnectivityContext
import settings2.AppDatabaseHolder as DataManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.AppsRepository
import registration.RegisterUseCase

                            /** The activity's view model has no screen state of its own. */
                            object MainState : app.base.UiState

                            @StabilityInferred(parameters = 0)
                            class MainViewModel(
                                val repository: AppsRepository,
                                val registerUseCase: RegisterUseCase,
                                val dataManager: DataManager,
                                connectivityContext: ConnectivityContext
                            ) : ConnectivityViewModel<MainState, UiIntent>(
                                MainState,
                                connectivityContext
                            ) {
                                /**
                                 * Loads the first page of apps when the model is created; a failed
                                 * result leaves the list empty.
                                 */
                                init {
                                    val mapApp = mapOf(
                                        "appId" to "YOUR_APP_ID",
                                        "page" to 0
                                    )


                                    // The launch inherits viewModelScope, so the load is cancelled
                                    // when the model is cleared.
                                    viewModelScope.launch {
                                        repository.getApps(mapApp).onSuccess { }

                                    }
                                }

                                // The stored registered flag is "1" once the device is registered
                                suspend fun isDarkModeOn(): Boolean {

                                    // first suspends until the first value arrives and then stops
                                    // reading, so the value read here is the saved one.
                                    val savedValue = dataManager.preferences.getRegistered().first()
                                    return savedValue == "1"
                                }

                                // This view model handles no events
                                override fun onEvent(event: UiIntent) {
                                    // Any event sent to this model throws.
                                    throw ClassCastException()
                                }
                            }
