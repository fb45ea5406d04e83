/*
 * Base activity that creates its ActivityComponentManager lazily and registers a context listener
 * when it is constructed. Its ViewModel factory wraps the default one with an injected factory. In
 * onCreate it finds a retained holder through a ViewModelStore and gives that holder this
 * activity's creation extras, which onDestroy clears again.
 */
package app.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.holder.MultiHolder
import app.util.ComponentUtils
import com.boys.wallpaper.walls.and.paper.MainActivity
import java.util.Objects

abstract class BaseComponentActivity : ComponentActivity(),
    GeneratedComponentManager<Any> {

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injected = false

    init {
        // The cast makes being a MainActivity a precondition: any other subclass fails with
        // ClassCastException during construction.
        addOnContextAvailableListener(ContextAvailableListener(this as MainActivity, 1))
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Recomputed on every read: the default factory is wrapped together with the entry point's
     * injected factory, its view model factories and its default args.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory

        // Throws ClassCastException if the entry point found for this activity is not an
        // ActivityComponent.
        val entryPoint = ComponentUtils.entryPoint(this, ViewModelFactoryEntryPoint::class.java) as ActivityComponent

        val injectedFactory = entryPoint.injectedFactory()
        val viewModelFactories = entryPoint.viewModelFactories
        val defaultArgs = entryPoint.defaultArgs

        return ViewModelFactoryWrapper(
            injectedFactory,
            Objects.requireNonNull(defaultFactory),
            DefaultArgs(3, viewModelFactories, defaultArgs)
        )
    }

    var savedStateHolder: MultiHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs when the application itself hosts generated components; otherwise
        // savedStateHolder stays null.
        if (application is GeneratedComponentManager<*>) {
            val retainedManager = componentManager().delegate as ActivityComponentManager
            val storeOwner = retainedManager.activity
            val contextActivity = retainedManager.delegate as ComponentActivity
            val factory = RetainedComponentFactory(contextActivity, 1)
            val viewModelStore = storeOwner.viewModelStore
            val creationExtras = storeOwner.defaultViewModelCreationExtras
            // The provider is bound to the store owner's ViewModelStore, so the same
            // RetainedComponentViewModel, and its holder, lasts as long as that store does, across
            // configuration changes.
            val provider = ViewModelProvider.create(viewModelStore, factory, creationExtras)
            val modelClass = RetainedComponentViewModel::class
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same form as ViewModelProvider's default key for this class, so a
            // plain get of RetainedComponentViewModel on the same store returns this instance.
            val holder = (provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                modelClass
            ) as RetainedComponentViewModel).holder
            savedStateHolder = holder
            // Extras are set only when absent. Because onDestroy nulls them, each new activity
            // instance sharing the holder installs its own extras.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras so that the holder, which can outlive this activity, no longer refers
        // to this instance's creation extras.
        savedStateHolder?.extras = null
    }
}
