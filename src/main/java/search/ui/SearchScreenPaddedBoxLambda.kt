/*
 * Shows the ComposableBlockHost content in a full-width box aligned to the top start.
 */
package search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ComposableBlockHost

internal object SearchScreenPaddedBoxLambda {
    @Composable
    operator fun invoke() {
        // The padding comes from the navigation bar insets, so the hosted content is pushed clear
        // of the system navigation bar on whichever edges those insets report.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WindowInsets.navigationBars.asPaddingValues()),
            contentAlignment = Alignment.TopStart,
        ) {
            ComposableBlockHost.Content()
        }
    }
}
