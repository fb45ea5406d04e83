package app.ui

import androidx.compose.runtime.Composable

/**
 * The native-ad slot under the home screen and in the exit sheet. The ad stand-in (stubs/ads) never
 * fills an ad, so the slot stays empty.
 */
object ComposableBlockHost {
    /**
     * Content emits nothing, so the slot takes no space.
     */
    @Composable
    fun Content() = Unit
}
