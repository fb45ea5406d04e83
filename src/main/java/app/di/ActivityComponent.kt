/*
 * Maps each known view-model class to the ComponentProvider index that builds it. It also supplies
 * the launching intent's extras as default arguments. Its factory wraps a given SavedStateHandle
 * into a new AppComponent that shares this activity's AppModule. ViewModelFactoryWrapper uses all
 * three.
 */
package app.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle

/**
 * The activity side of the graph: builds one [AppComponent] per view model, and knows which
 * [ComponentProvider] index builds each view-model class.
 */
class ActivityComponent(
    private val activity: ComponentActivity,
    private val appModule: AppModule
) : ViewModelFactoryEntryPoint, ComponentBuilder {

    /**
     * The keys are full classes, so the three HomeViewModel classes from different packages map to
     * 1, 3 and 6 separately.
     */
    val viewModelFactories: Map<Class<*>, Int> = mapOf(
        app.home.ui.CategoriesDetailViewModel::class.java to 0,
        app.home.HomeViewModel::class.java to 1,
        favorite.FavoriteViewModel::class.java to 2,
        app.home.screen.HomeViewModel::class.java to 3,
        app.popular.HomeViewModel::class.java to 6,
        search.ui.SearchViewModel::class.java to 7,
        feature.settings.SettingsViewModel::class.java to 8,
        connectivity2.ConnectivityViewModel::class.java to 9,
        app.splash.SplashViewModel::class.java to 10,
        app.content.WallpapersViewModel::class.java to 11,
        MainViewModel::class.java to 12,
        random.RandomViewModel::class.java to 13
    )

    /**
     * Read on each access; null when the activity has no intent or the intent has no extras.
     */
    val defaultArgs: Bundle? get() = activity.intent?.extras

    internal fun injectedFactory(): (SavedStateHandle) -> AppComponent = { AppComponent(appModule, this, it) }
}
