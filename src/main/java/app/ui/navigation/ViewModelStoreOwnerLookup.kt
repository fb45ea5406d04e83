@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner, read by the destination bodies. */
object ViewModelStoreOwnerLookup {
    /** The current owner, read with the caller's composer. */
    @JvmStatic
    fun current(composer: Composer, changed: Int): ViewModelStoreOwner? =
        invokeComposableForResult(composer) { LocalViewModelStoreOwner.current }
}
