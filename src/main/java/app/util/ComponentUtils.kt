package app.util

import app.di.GeneratedComponentManager

/** Looks up components and builds plain view models. */
object ComponentUtils {
    /** The component that [holder] keeps, used as the [entryPoint] type. */
    fun entryPoint(holder: Any, entryPoint: Class<*>): Any =
        entryPoint.cast((holder as GeneratedComponentManager<*>).generatedComponent())!!

    /** A view model built by its no-argument constructor. */
    fun newViewModel(modelClass: Class<*>): Any = modelClass.getDeclaredConstructor().newInstance()
}
