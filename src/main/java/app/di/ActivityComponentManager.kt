package app.di

import androidx.activity.ComponentActivity

/**
 * Builds the activity's component on first use. The activity's manager delegates to a retained
 * manager whose delegate is the activity itself.
 */
class ActivityComponentManager(
    val activity: ComponentActivity,
    delegate: Any? = null
) : GeneratedComponentManager<Any> {
    /**
     * Only the outer manager builds a delegate. The inner one gets the activity as its delegate,
     * so construction stops after one level.
     */
    val delegate: Any = delegate ?: ActivityComponentManager(activity, activity)

    private val component by lazy {
        // The application must be a GeneratedComponentManager whose component is the AppModule.
        val appModule = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppModule
        ActivityComponent(activity, appModule)
    }

    override fun generatedComponent(): Any = component
}
