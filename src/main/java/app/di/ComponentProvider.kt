/*
 * A javax.inject Provider whose get builds a new view model, or other object, on each call, with
 * the type chosen by providerIndex. Each case wires its object from AppModule providers and from
 * AppComponent factory methods. Every createRepository call, direct or inside a fetch task or
 * DataSource, yields a separate repository. Indices with no case throw AssertionError carrying the
 * index.
 */
package app.di

import app.feed.WallpaperFetchTask
import app.home.ui.CategoriesDetailViewModel
import app.splash.SplashStartEvent
import app.splash.SplashState
import app.splash.SplashViewModel
import app.support.DelegatingAdapter
import app.wallpaper.holder.MultiHolder
import connectivity2.ConnectivityViewModel
import favorite.FavoriteViewModel
import feature.settings.SettingsViewModel
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import random.RandomViewModel
import search.ui.SearchViewModel
import registration.RegisterUseCase
import repository.AppsRepository
import repository.SearchRepository

internal class ComponentProvider(
    val module: AppModule,
    val component: AppComponent,
    val providerIndex: Int
) : Provider<Any> {

    /**
     * The nested with blocks let cases call module providers such as connectivityManager and
     * component members such as createRepository and owner without qualification.
     */
    override fun get(): Any = with(module) {
        with(component) {
            when (providerIndex) {
                // Index 0 gets the component's SavedStateHandle and the sync fetch task, the one
                // built with argument 2.
                0 -> CategoriesDetailViewModel(owner, createSyncSource(), connectivityManager.get())
                // Index 1 builds its fetch task inline with argument 1, a variant that
                // AppComponent has no method for.
                1 -> app.home.HomeViewModel(
                    WallpaperFetchTask(createRepository(), appRepository.get(), server.get(), 1),
                    connectivityManager.get()
                )

                // The order of these calls is kept as is; ioDispatcher is created before the main
                // dispatcher.
                2 -> {
                    // Resolved for their side effects; the values are not used.
                    createRepository()
                    appRepository.get()
                    // dispatcherFor(12) is Dispatchers.IO and dispatcherFor(13) is
                    // Dispatchers.Main; they reach FavoriteViewModel in that order.
                    val ioDispatcher = dispatcherFor(12)
                    appRepository.get()
                    createRepository()
                    FavoriteViewModel(
                        ioDispatcher,
                        dispatcherFor(13),
                        connectivityManager.get(),
                        createRepository()
                    )
                }

                // The adapter and the view model each take the result of a separate
                // dataManager.get call.
                3 -> app.home.screen.HomeViewModel(
                    DelegatingAdapter(dataManager.get(), 1),
                    dataManager.get(),
                    connectivityManager.get(),
                )

                // Index 6 uses the cache fetch task, built with argument 0.
                6 -> app.popular.HomeViewModel(createCacheSource(), connectivityManager.get())

                7 -> SearchViewModel(
                    SearchRepository(createRepository()),
                    connectivityManager.get()
                )

                8 -> SettingsViewModel(dataManager.get(), connectivityManager.get())

                9 -> ConnectivityViewModel<Unit, Unit>(Unit, connectivityManager.get())

                // initialize runs right after construction, so the ViewModel starts with
                // SplashStartEvent.instance before any caller sees it.
                10 -> SplashViewModel(
                    SplashState,
                    connectivityManager.get()
                ).also { it.initialize(SplashStartEvent.instance) }

                // Every argument is a separate new object. settingsRepository and requestClient
                // get two distinct DataSources. Counting those inside the DataSources and fetch
                // tasks, seven WallpaperRepository instances are built for one view model.
                11 -> app.content.WallpapersViewModel(
                    savedStateHandle = owner,
                    wallpaperRepository = MultiHolder(createRepository(), appRepository.get()),
                    favoritesRepository = createRepository(),
                    settingsRepository = createDataSource(),
                    networkService = createCacheSource(),
                    requestClient = createDataSource(),
                    connectivityContext = connectivityManager.get(),
                    downloadService = createSyncSource(),
                    mediaRepository = createRepository()
                )

                12 -> MainViewModel(
                    AppsRepository(apiService.get()),
                    RegisterUseCase(appRepository.get(), dataManager.get()),
                    dataManager.get(),
                    connectivityManager.get()
                )

                // Index 13 uses the same cache fetch task variant as index 6, but builds its own
                // new instance.
                13 -> RandomViewModel(createCacheSource(), connectivityManager.get())

                else -> throw AssertionError(providerIndex)
            }
        }
    }
}

/** The dispatcher a view model runs its work on: 12 is IO, any other the main thread. */
internal fun dispatcherFor(kind: Int): CoroutineDispatcher = if (kind == 12) Dispatchers.IO else Dispatchers.Main
