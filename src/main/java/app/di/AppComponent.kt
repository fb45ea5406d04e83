/*
 * Supplies view models and data objects to the rest of the app from the providers in appModule. It
 * exposes twelve ComponentProvider fields, each holding this component and a fixed index that
 * ComponentProvider.get switches on. Its factory methods build new objects on every call.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.feed.WallpaperFetchTask
import repository.DataSource
import repository.WallpaperRepository

internal class AppComponent(
    val appModule: AppModule,
    builder: ComponentBuilder,
    val owner: SavedStateHandle
) : ComponentEntryPoint, ComponentInjector {

    /**
     * Each provider stores only this component and its index; the object is chosen later, in
     * ComponentProvider.get. For example, index 0 yields a CategoriesDetailViewModel.
     */
    val cacheProvider = ComponentProvider(appModule, this, providerIndex = 0)
    val networkProvider = ComponentProvider(appModule, this, providerIndex = 1)
    val syncProvider = ComponentProvider(appModule, this, providerIndex = 2)
    val imageProvider = ComponentProvider(appModule, this, providerIndex = 3)
    val storageProvider = ComponentProvider(appModule, this, providerIndex = 4)
    val serviceProvider = ComponentProvider(appModule, this, providerIndex = 5)
    val connectivityProvider = ComponentProvider(appModule, this, providerIndex = 6)
    val repositoryProvider = ComponentProvider(appModule, this, providerIndex = 7)
    val databaseProvider = ComponentProvider(appModule, this, providerIndex = 8)
    val apiProvider = ComponentProvider(appModule, this, providerIndex = 9)
    val contextProvider = ComponentProvider(appModule, this, providerIndex = 10)
    val viewModelProvider = ComponentProvider(appModule, this, providerIndex = 11)


    /**
     * Each call builds a new DataSource with its own new WallpaperRepository. The other three
     * fields come from appModule providers, so whether they are shared depends on those providers.
     */
    fun createDataSource(): DataSource = DataSource().apply {
        repository = createRepository()
        appRepository = appModule.appRepository.get()
        server = appModule.server.get()
        store = appModule.dataManager.get()
    }

    /**
     * Differs from createSyncSource only in the last argument, 0 against 2; ComponentProvider
     * builds the variant with 1 inline.
     */
    fun createCacheSource(): WallpaperFetchTask =
        WallpaperFetchTask(createRepository(), appModule.appRepository.get(), appModule.server.get(), 0)

    fun createSyncSource(): WallpaperFetchTask =
        WallpaperFetchTask(createRepository(), appModule.appRepository.get(), appModule.server.get(), 2)

    /**
     * Nothing is cached: each call makes a distinct WallpaperRepository, including the one inside
     * every DataSource and fetch task.
     */
    fun createRepository(): WallpaperRepository =
        WallpaperRepository(appModule.moshi.get(), appModule.apiService.get(), appModule.dataManager.get(), appModule.appRepository.get())
}
