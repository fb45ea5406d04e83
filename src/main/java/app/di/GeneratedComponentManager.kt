package app.di

/** Something that holds a component: the application holds the app module, an activity its component. */
interface GeneratedComponentManager<T> {
    fun generatedComponent(): T
}

/** Marks the types that stand in the component graph. */
interface ComponentBuilder
/**
 * Marker interfaces with no members; they only tag types.
 */
interface ComponentEntryPoint
interface ComponentInjector

/** The entry point that the activity's view-model factory is looked up under. */
interface ViewModelFactoryEntryPoint
