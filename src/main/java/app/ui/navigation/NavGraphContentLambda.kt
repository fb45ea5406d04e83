/*
 * Builds the content of three navigation destinations, chosen by kind: 0 shows CategoriesDetail, 1
 * shows SearchScreen and any other kind shows WallpapersScreen. Each branch takes the same steps.
 * It opens a trace section if tracing is on, then resolves that screen's view model from the
 * current ViewModelStoreOwner inside two nested replaceable groups. Next it remembers the screen's
 * callbacks keyed on the host and calls the screen through invokeComposable with the shared view
 * model. Finally it closes the trace section. The SharedViewModel and NavHostController are fixed
 * at construction and shared by every callback built in that branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.ui.CategoriesDetail
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import app.home.ui.CategoriesDetailViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import search.ui.SearchScreen
import search.ui.SearchViewModel
import shared.SharedViewModel
import app.content.WallpapersScreen
import app.content.WallpapersViewModel

/**
 * Every kind value other than 0 and 1 reaches the wallpapers branch.
 */
class NavGraphContentLambda(
    @JvmField val sharedViewModel: SharedViewModel,
    @JvmField val host: NavHostController,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                // The flags only reach the trace call; none of the branches checks them to skip,
                // so the screen is called again on every recomposition.
                val changed = (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        1056262073, changed, -1,
                        "com.boys.wallpaper.walls.and.paper.feature.home.navigation.homeScreen.<anonymous> (HomeNavigation.kt:110)"
                    )
                }
                // Both groups are closed right after the lookup, inner first, so the callback
                // groups below start at the same nesting level.
                composer.startReplaceableGroup(1890788296)
                // Throws IllegalStateException when the composition provides no owner.
                val owner: ViewModelStoreOwner = ViewModelStoreOwnerLookup.current(composer, 0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelProvider.Factory = ViewModelLookup.factory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // An owner that implements HasDefaultViewModelProviderFactory passes its default
                // extras on; any other owner gets CreationExtras.Empty.
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // The lookup is typed ViewModel and cast back, so a lookup that returns another
                // class throws ClassCastException.
                val resolved: ViewModel = ViewModelLookup.get(CategoriesDetailViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = resolved as CategoriesDetailViewModel

                // The callback is rebuilt only when changedInstance reports a different host
                // object, or on first composition while the slot holds Composer.Empty. Otherwise
                // CategoriesDetail gets the same lambda object as in the last composition.
                composer.startReplaceGroup(2031471853)
                val changedInstance = composer.changedInstance(host)
                var navigateValue = composer.rememberedValue()
                if (changedInstance || navigateValue === Composer.Empty) {
                    navigateValue = ScreenAction(host, 2)
                    composer.updateRememberedValue(navigateValue)
                }
                val onNavigate = navigateValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(2031474457)
                val changedInstance1 = composer.changedInstance(host)
                var navModelValue = composer.rememberedValue()
                if (changedInstance1 || navModelValue === Composer.Empty) {
                    // MenuActionHandler kind 3 trims the model's items, serializes the model to
                    // JSON and posts the navigation to the main looper.
                    navModelValue = MenuActionHandler(host, 3)
                    composer.updateRememberedValue(navModelValue)
                }
                val onNavModelClick = navModelValue as (Any?) -> Any?
                composer.endReplaceGroup()

                // The remembered values are cast to the function types the screen declares. On the
                // JVM these unchecked casts succeed because the generic function types are erased.
                invokeComposable(composer) { CategoriesDetail(sharedViewModel, viewModel, onNavigate as () -> Unit, onNavModelClick as (HomeNavModel) -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            1 -> {
                // The search destination follows the same steps as the categories branch, with its
                // own group keys for the remembered callbacks.
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1237119795, changed, -1,
                        "com.boys.wallpaper.walls.and.paper.feature.search.navigation.searchScreen.<anonymous> (SearchNavigation.kt:27)"
                    )
                }
                composer.startReplaceableGroup(1890788296)
                val owner: ViewModelStoreOwner = ViewModelStoreOwnerLookup.current(composer, 0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelProvider.Factory = ViewModelLookup.factory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val resolved: ViewModel = ViewModelLookup.get(SearchViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = resolved as SearchViewModel

                composer.startReplaceGroup(-1889956705)
                val changedInstance = composer.changedInstance(host)
                var navigateValue = composer.rememberedValue()
                if (changedInstance || navigateValue === Composer.Empty) {
                    // Search uses ScreenAction kind 3 and MenuActionHandler kind 4. Kind 4
                    // navigates with the JSON at once instead of posting to the main looper as
                    // kind 3 does.
                    navigateValue = ScreenAction(host, 3)
                    composer.updateRememberedValue(navigateValue)
                }
                val onNavigate = navigateValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1889953527)
                val changedInstance1 = composer.changedInstance(host)
                var navModelValue = composer.rememberedValue()
                if (changedInstance1 || navModelValue === Composer.Empty) {
                    navModelValue = MenuActionHandler(host, 4)
                    composer.updateRememberedValue(navModelValue)
                }
                val onNavModelClick = navModelValue as (Any?) -> Any?
                composer.endReplaceGroup()

                invokeComposable(composer) { SearchScreen(sharedViewModel, viewModel, onNavigate as () -> Unit, onNavModelClick as (HomeNavModel) -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                // The wallpapers destination remembers three callbacks instead of two, each in its
                // own keyed group.
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1969135354, changed, -1,
                        "com.boys.wallpaper.walls.and.paper.feature.wallpapers.navigation.wallpaperScreen.<anonymous> (WallpaperNavigation.kt:30)"
                    )
                }
                composer.startReplaceableGroup(1890788296)
                val owner: ViewModelStoreOwner = ViewModelStoreOwnerLookup.current(composer, 0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelProvider.Factory = ViewModelLookup.factory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val resolved: ViewModel = ViewModelLookup.get(WallpapersViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = resolved as WallpapersViewModel

                // ScreenAction kinds 5 and 6 are remembered in separate slots, so each one is
                // rebuilt only when its own host check finds a change.
                composer.startReplaceGroup(499237)
                val changedInstance = composer.changedInstance(host)
                var firstNavigationValue = composer.rememberedValue()
                if (changedInstance || firstNavigationValue === Composer.Empty) {
                    firstNavigationValue = ScreenAction(host, 5)
                    composer.updateRememberedValue(firstNavigationValue)
                }
                val onFirstNavigation = firstNavigationValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(497396)
                val changedInstance1 = composer.changedInstance(host)
                var secondNavigationValue = composer.rememberedValue()
                if (changedInstance1 || secondNavigationValue === Composer.Empty) {
                    secondNavigationValue = ScreenAction(host, 6)
                    composer.updateRememberedValue(secondNavigationValue)
                }
                val onSecondNavigation = secondNavigationValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(502544)
                val changedInstance2 = composer.changedInstance(host)
                var wallpaperActionValue = composer.rememberedValue()
                if (changedInstance2 || wallpaperActionValue === Composer.Empty) {
                    // ServiceActionHandler kind 1 takes (WallpapersResponse, Bitmap?, Int), shows
                    // an interstitial and saves the wallpaper on the IO dispatcher.
                    wallpaperActionValue = ServiceActionHandler(host, 1)
                    composer.updateRememberedValue(wallpaperActionValue)
                }
                val onWallpaperAction = wallpaperActionValue as (Any?, Any?, Any?) -> Any?
                composer.endReplaceGroup()

                invokeComposable(composer) {
                    // The unchecked casts match the argument order WallpapersScreen expects: two
                    // no-argument actions, then the three-argument save action.
                    WallpapersScreen(sharedViewModel, viewModel, onFirstNavigation as () -> Unit, onSecondNavigation as () -> Unit, onWallpaperAction as (WallpapersResponse, Bitmap?, Int) -> Unit)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
