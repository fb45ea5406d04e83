/*
 * Builds the networking, persistence and connectivity services for AppModule, with one index per
 * service. Cases pull their inputs back through module providers. The Retrofit case needs the
 * server's base URL, the HTTP client and the Moshi converter, and the converter in turn needs
 * moshi. The ApiService case is created from retrofit, and unknown indices throw AssertionError.
 */
package app.di

import androidx.room.Room
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.data.database.WallpaperDatabase
import com.boys.wallpaper.walls.and.paper.core.utils.dataStore
import connectivity.ConnectivityContext
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.ApiService
import remote.WallpaperStateHolder
import repository.SyncRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings2.AppDatabaseHolder
import settings2.DataStoreSource
import remote.PreferenceStore
import com.boys.wallpaper.walls.and.paper.core.utils.moshi as appMoshi

internal class ServiceProvider(
    val module: AppModule,
    val providerIndex: Int
) : Provider<Any> {
    /**
     * Each index builds a fresh object on every call, except 0 and 3, which return the shared Moshi
     * and PreferenceStore instances; caching, if any, is left to the caller's Provider.
     */
    override fun get(): Any = with(module) {
        when (providerIndex) {
            0 -> appMoshi
            // Retrofit builds the ApiService implementation from the interface's annotations.
            1 -> retrofit.get().create(ApiService::class.java)
            2 -> {
                Retrofit.Builder()
                    .baseUrl(server.get().baseUrl)
                    .client(httpClient.get())
                    .addConverterFactory(converterFactory.get())
                    .build()
            }

            3 -> PreferenceStore.instance

            4 -> OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // With level NONE the interceptor is present but logs no requests or
                    // responses.
                    level = HttpLoggingInterceptor.Level.NONE
                })
                .build()
            5 -> MoshiConverterFactory.create(moshi.get())
            6 -> AppDatabaseHolder(DataStoreSource(dataStore.get()), database.get())

            7 -> owner.context.dataStore

            // fallbackToDestructiveMigration makes Room drop and recreate the tables when no
            // migration covers a schema change, losing the stored rows.
            8 -> Room.databaseBuilder(
                owner.context,
                WallpaperDatabase::class.java,
                owner.context.getString(R.string.database_name)
            )
                .fallbackToDestructiveMigration()
                .build()
            9 -> WallpaperStateHolder(apiService.get())
            10 -> ConnectivityContext(owner.context)
            11 -> SyncRepository(appRepository.get(), dataManager.get())

            else -> throw AssertionError(providerIndex)
        }
    }
}
