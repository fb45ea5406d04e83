package app.di

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/** What the factory needs besides its two factories: the known view models and the default arguments. */
class DefaultArgs(val kind: Int, val viewModelFactories: Map<Class<*>, Int>, val defaultArgs: Bundle?)

/**
 * Builds the view models the component knows through their [ComponentProvider], each with its own
 * SavedStateHandle; any other class goes to the default factory.
 */
internal class ViewModelFactoryWrapper(
    private val injectedFactory: (androidx.lifecycle.SavedStateHandle) -> AppComponent,
    private val defaultFactory: ViewModelProvider.Factory,
    private val args: DefaultArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Classes not in the map go to defaultFactory with the original extras.
        val index = args.viewModelFactories[modelClass] ?: return defaultFactory.create(modelClass, extras)
        val withArgs = MutableCreationExtras(extras)
        // Default arguments the caller already set win. The activity's intent extras are used only
        // when none are set.
        if (withArgs[DEFAULT_ARGS_KEY] == null) args.defaultArgs?.let { withArgs[DEFAULT_ARGS_KEY] = it }
        // Each view model gets its own SavedStateHandle, built from the merged extras.
        val component = injectedFactory(withArgs.createSavedStateHandle())
        return ComponentProvider(component.appModule, component, index).get() as T
    }
}
