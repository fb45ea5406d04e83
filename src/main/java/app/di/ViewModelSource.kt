/*
 * Supplies one of the activity's view-model pieces on demand, picked by the kind number fixed at
 * construction; the result is typed Any, so the caller must cast it to the expected type.
 */
package app.di

import com.boys.wallpaper.walls.and.paper.MainActivity

                            class ViewModelSource(
                                    private val activity: MainActivity,
                                    private val kind: Int
                                ) : () -> Any {
                                    override fun invoke(): Any {
                                        // Kinds 0 and 3 give the provider factory, 1 and 4 the
                                        // store, 2 and every other value the creation extras.
                                        return when (kind) {
                                            0 -> activity.defaultViewModelProviderFactory
                                            1 -> activity.viewModelStore
                                            2 -> activity.defaultViewModelCreationExtras
                                            3 -> activity.defaultViewModelProviderFactory
                                            4 -> activity.viewModelStore
                                            else -> activity.defaultViewModelCreationExtras
                                        }
                                    }
                                }
