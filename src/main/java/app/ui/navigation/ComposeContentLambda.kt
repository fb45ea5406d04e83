/*
 * Holds the arguments for two composable content lambdas and picks one by kind when called as
 * (value, composer, changed flags). Kind 0 builds a home destination: it resolves a HomeViewModel
 * from the current ViewModelStoreOwner, remembers one callback object per user action keyed on the
 * NavHostController held in third, and passes them with first and second to HomeScreen. Any other
 * kind draws an image for a given IntSize, with first as a model provider and third as a
 * composable that yields a Glide RequestBuilder. Both paths return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import Z3.r_2
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.RequestBuilder
import composeutil.nextGroupRememberedValue
import app.home.screen.HomeViewModel
import app.compose.HomeScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import shared.SharedViewModel

/**
 * first, second and third are untyped and cast in each branch. For kind 0 they must be a
 * SharedViewModel, a DrawerState and a NavHostController. For other kinds they must be a () ->
 * Any? model provider, a W3.o_2 and a (Composer, Int) -> Any? that returns a RequestBuilder.
 * Pairing a kind with the wrong arguments throws ClassCastException on the first invoke.
 */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                // In this branch the flags only reach the trace call and are never checked for
                // skipping, so HomeScreen is called again on every recomposition of this content.
                val changed = (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1226951806, changed, -1,
                        "com.boys.wallpaper.walls.and.paper.feature.home.navigation.homeScreen.<anonymous> (HomeNavigation.kt:46)"
                    )
                }
                // The two replaceable groups opened around the view model lookup are closed right
                // after it, inner first. An unbalanced start and end would corrupt the slot table
                // for the rest of the composition.
                composer.startReplaceableGroup(1890788296)
                // Fails with IllegalStateException when the composition provides no owner, instead
                // of building a view model with no store.
                val owner: ViewModelStoreOwner = ViewModelStoreOwnerLookup.current(composer, 0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelProvider.Factory = ViewModelLookup.factory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // An owner that supplies default creation extras, such as a NavBackStackEntry,
                // passes them on; any other owner gets CreationExtras.Empty.
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val resolved: ViewModel = ViewModelLookup.get(HomeViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = resolved as HomeViewModel

                // Each callback lives in its own group. It is rebuilt only when changedInstance
                // reports a different host object, or when the slot still holds Composer.Empty on
                // first composition. Otherwise HomeScreen receives the same lambda object as in
                // the last composition. The same pattern repeats for every host-bound callback
                // below.
                composer.startReplaceGroup(2031383648)
                val host = third as NavHostController
                val changedInstance = composer.changedInstance(host)
                var firstNavigationValue = composer.rememberedValue()
                if (changedInstance || firstNavigationValue === Composer.Empty) {
                    firstNavigationValue = ScreenAction(host, 0)
                    composer.updateRememberedValue(firstNavigationValue)
                }
                val onFirstNavigation = firstNavigationValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(2031388632)
                val changedInstance1 = composer.changedInstance(host)
                var secondNavigationValue = composer.rememberedValue()
                if (changedInstance1 || secondNavigationValue === Composer.Empty) {
                    secondNavigationValue = ScreenAction(host, 1)
                    composer.updateRememberedValue(secondNavigationValue)
                }
                val onSecondNavigation = secondNavigationValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(2031396963)
                val changedInstance2 = composer.changedInstance(host)
                var ratingValue = composer.rememberedValue()
                if (changedInstance2 || ratingValue === Composer.Empty) {
                    // MenuActionHandler kind 0 takes the chosen star rating.
                    ratingValue = MenuActionHandler(host, 0)
                    composer.updateRememberedValue(ratingValue)
                }
                val onRating = ratingValue as (Any?) -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(2031454712)
                val changedInstance3 = composer.changedInstance(host)
                var timerValue = composer.rememberedValue()
                if (changedInstance3 || timerValue === Composer.Empty) {
                    // ServiceActionHandler kind 0 switches the auto-change timer from (enabled,
                    // TimerOption?, String).
                    timerValue = ServiceActionHandler(host, 0)
                    composer.updateRememberedValue(timerValue)
                }
                // The timer group is not closed here because the helper call below ends it. An
                // extra endReplaceGroup at this point would unbalance the groups.
                val onTimerChange = timerValue as (Any?, Any?, Any?) -> Any?
                // closes the current group, opens the next one and returns its remembered value
                var drawerItemsValue = nextGroupRememberedValue(composer, 2031386353)
                if (drawerItemsValue === Composer.Empty) {
                    // This value is not keyed on host, so NoArgFactory(0) is built on first
                    // composition only and kept even when the host changes.
                    drawerItemsValue = NoArgFactory(0)
                    composer.updateRememberedValue(drawerItemsValue)
                }
                val drawerItems = drawerItemsValue as () -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(2031405030)
                val changedInstance4 = composer.changedInstance(host)
                var categoryValue = composer.rememberedValue()
                if (changedInstance4 || categoryValue === Composer.Empty) {
                    // Kind 1 shows an interstitial only for categories whose parent is null; for
                    // any other category the click does nothing.
                    categoryValue = MenuActionHandler(host, 1)
                    composer.updateRememberedValue(categoryValue)
                }
                val onCategoryClick = categoryValue as (Any?) -> Any?
                composer.endReplaceGroup()

                composer.startReplaceGroup(2031425740)
                val changedInstance5 = composer.changedInstance(host)
                var navModelValue = composer.rememberedValue()
                if (changedInstance5 || navModelValue === Composer.Empty) {
                    navModelValue = MenuActionHandler(host, 2)
                    composer.updateRememberedValue(navModelValue)
                }
                val onNavModelClick = navModelValue as (Any?) -> Any?
                composer.endReplaceGroup()

                val drawerState = second as DrawerState
                // invokeComposable runs HomeScreen with this composer, because invoke itself is
                // not declared @Composable.
                invokeComposable(composer) {
                    HomeScreen(
                    first as SharedViewModel, viewModel, drawerState, onFirstNavigation, onSecondNavigation, onRating,
                    onTimerChange, drawerItems, onCategoryClick, onNavModelClick
                )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                val size = p1 as IntSize
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller gives no change information for size (bits 6 are clear), the
                // flags are filled in by comparing with the last value: 4 if size differs, 2 if it
                // is the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(size)) 4 else 2)
                }
                // The body is skipped only if the masked flags equal 18 and the composer allows
                // skipping. Example: a caller passes 16 and size is unchanged, so the flags become
                // 18 and 18 and 19 is 18, which skips. If size changed, the flags become 20 and
                // the body runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1135138400, changed, -1,
                            "com.skydoves.landscapist.glide.GlideImage.<anonymous>.<anonymous> (GlideImage.kt:168)"
                        )
                    }
                    // The provider is invoked twice, once for W3.p and again for load, so both
                    // calls read its value at that moment.
                    val imageModel = first as () -> Any?
                    val model = imageModel.invoke()
                    val fillWidth = W3.p(model)
                    // third is called as a composable with flags 0 to get a RequestBuilder, which
                    // then loads the model. The result is cast unchecked to RequestBuilder<Any>.
                    val localContext = ((third as (Composer, Int) -> Any?).invoke(composer, 0) as RequestBuilder<*>)
                        .load(imageModel.invoke()) as RequestBuilder<Any>
                    // Only the size bits (changed and 0xe) are passed on. For example, flags of 18
                    // forward 2.
                    r_2.b(size, fillWidth, second as W3.o_2, W3.p(localContext), composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
