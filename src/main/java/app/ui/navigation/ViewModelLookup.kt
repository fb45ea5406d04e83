@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view-model lookup of the destination bodies: the factory and the
 * view model of a class from an owner's store. The activity's own factory builds every view
 * model of the app.
 */
object ViewModelLookup {
    /**
     * The cast throws ClassCastException when LocalContext is not a ComponentActivity, as inside a
     * wrapped context.
     */
    @JvmStatic
    fun factory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        invokeComposableForResult(composer) { (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory }

    /**
     * The provider returns the instance already stored for the class, so the factory runs only the
     * first time per store.
     */
    @JvmStatic
    fun <VM : ViewModel> get(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): VM =
        ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass.kotlin]
}
