/*
 * Holds the app-wide objects as providers, each keyed by an index that ServiceProvider turns into
 * an object. A provider made by single builds its value on the first get and returns that same
 * object on every later get. Nothing is built while the module is constructed.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.boys.wallpaper.walls.and.paper.core.data.database.WallpaperDatabase
import com.squareup.moshi.Moshi
import connectivity.ConnectivityContext
import javax.inject.Provider
import okhttp3.OkHttpClient
import remote.ApiService
import remote.WallpaperStateHolder
import repository.SyncRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings2.AppDatabaseHolder
import remote.PreferenceStore

/**
 * The app's singletons: each provider builds its object through ServiceProvider on first use and
 * keeps it.
 */
class AppModule(context: Context) {
    /**
     * Keeps the application context of the context passed in, not the passed context itself.
     */
    val owner = ContextOwner(context.applicationContext)

    /**
     * The order here is not the build order, because each object is built only when it is first
     * asked for.
     */
    val moshi: Provider<Moshi> = single(0)
    val apiService: Provider<ApiService> = single(1)
    val retrofit: Provider<Retrofit> = single(2)
    val server: Provider<PreferenceStore> = single(3)
    val httpClient: Provider<OkHttpClient> = single(4)
    val converterFactory: Provider<MoshiConverterFactory> = single(5)
    val dataManager: Provider<AppDatabaseHolder> = single(6)
    val dataStore: Provider<DataStore<Preferences>> = single(7)
    val database: Provider<WallpaperDatabase> = single(8)
    val appRepository: Provider<WallpaperStateHolder> = single(9)
    val connectivityManager: Provider<ConnectivityContext> = single(10)
    val categoryState: Provider<SyncRepository> = single(11)

    @Suppress("UNCHECKED_CAST")
    private fun <T> single(index: Int): Provider<T> {
        // lazy uses its default synchronized mode, so concurrent first calls build one object. If
        // ServiceProvider throws, the build is tried again on the next get.
        val value by lazy { ServiceProvider(this, index).get() as T }
        return Provider { value }
    }

    class ContextOwner(val context: Context)
}
