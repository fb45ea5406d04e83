package navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose's NavGraphBuilder.composable for a destination body held as a ComposableLambda. */
object NavGraphExtensions {
    /** [content] is the destination's body of (back stack entry, composer, changed flags). */
    fun addDestination(builder: NavGraphBuilder, route: String, content: ComposableLambda) =
        builder.composable(route) { content(it, currentComposer, 0) }
}
