/*
 * A composable object, called like a function with a list of strings.
 */
package app.ui.component

import androidx.compose.runtime.Composable

object CustomTabsContent {
    @Composable
    operator fun invoke(list : List<String>) {

    }
}
